/*
 * JUnit tests of what mod loading leaves behind: element order, entity types and their spawn eggs,
 * creative tab contents and icon, and per-type attributes. The static helpers item and type look
 * up druid_forest registry names; CreatureTest and RenderingTest reuse them.
 */
package net.tordazo.druid_forest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.tordazo.druid_forest.entity.CentipedeEntity;
import net.tordazo.druid_forest.entity.DragonflyEntity;
import net.tordazo.druid_forest.entity.MothLarvaeEntity;
import net.tordazo.druid_forest.item.AntennaOfCentipedeItem;
import net.tordazo.druid_forest.item.MothLarvaeFoodItem;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;

class ModLoadingTest {
	@BeforeAll
	static void load() {
		ModLoader.get();
	}

	static Item item(String name) {
		// Looks up druid_forest:name in Forge's item registry.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("druid_forest", name));
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("druid_forest", name));
	}

	@Test
	void hostConstructsTheModAndInitialisesTheTaggedElementsInSortidOrder() {
		// Fixes every element's position, so changing any sortid breaks this list. For example,
		// food (5) must come before antenna (6).
		DruidForestMod mod = (DruidForestMod) ModLoader.get().getMod();
		assertEquals(Arrays.asList(DruidyForestTabItemGroup.class, MothLarvaeEntity.class, MothLarvaeFoodItem.class, AntennaOfCentipedeItem.class,
				DragonflyEntity.class, CentipedeEntity.class), mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
	}

	@Test
	void registersTheThreeCreaturesAndFiveItems() {
		// All three types are 0.6 wide; heights are 1.1, 1.1 and 1.0. Only the dragonfly is
		// classed as MONSTER.
		assertType("centipede", EntityClassification.CREATURE, 1.1f);
		assertType("dragonfly", EntityClassification.MONSTER, 1.1f);
		assertType("moth_larvae", EntityClassification.CREATURE, 1f);
		// Colours are compared as the signed ints that getColor returns for layers 0 and 1.
		assertEgg("centipede", -7441842, -10973841);
		assertEgg("dragonfly", -14388956, -14715811);
		assertEgg("moth_larvae", -2912973, -1);
		// The static fields must be the same objects as the registry entries, which happens only
		// because the suppliers that set them ran during registration.
		assertSame(MothLarvaeFoodItem.block, item("moth_larvae_food"));
		assertSame(AntennaOfCentipedeItem.block, item("antenna_of_centipede"));
	}

	private static void assertType(String name, EntityClassification classification, float height) {
		EntityType<?> type = type(name);
		assertEquals(classification, type.getClassification());
		assertEquals(0.6f, type.getWidth());
		assertEquals(height, type.getHeight());
	}

	private static void assertEgg(String name, int primaryColour, int secondaryColour) {
		SpawnEggItem egg = (SpawnEggItem) item(name + "_spawn_egg");
		assertSame(type(name), egg.getType());
		assertEquals(primaryColour, egg.getColor(0));
		assertEquals(secondaryColour, egg.getColor(1));
	}

	@Test
	void creativeTabHoldsTheFiveItemsWithMothLarvaeFoodAsIcon() {
		ItemGroup tab = DruidyForestTabItemGroup.tab;
		assertEquals("tabdruidy_forest_tab", tab.getTabLabel());
		// Filters the registry by tab in iteration order and compares paths, so both membership
		// and order are checked. The expected order matches the element order above.
		assertEquals(Arrays.asList("moth_larvae_spawn_egg", "moth_larvae_food", "antenna_of_centipede", "dragonfly_spawn_egg", "centipede_spawn_egg"),
				ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == tab).map(item -> item.getRegistryName().getPath())
						.collect(Collectors.toList()));
		// The icon must be a single moth_larvae_food.
		ItemStack icon = tab.func_78016_d();
		assertSame(item("moth_larvae_food"), icon.getItem());
		assertEquals(1, icon.getCount());
		assertFalse(tab.hasSearchBar());
	}

	@Test
	void commonSetupPutsEachCreaturesAttributes() {
		// Each creature gets 0.3 for field_233821_d_ and 0 for field_233826_i_, with health 23,
		// 23, 15 and attack 6, 3, 0. Only the dragonfly's field_233822_e_ is read, also 0.3.
		assertAttributes("centipede", 23, 6);
		assertAttributes("dragonfly", 23, 3);
		assertAttributes("moth_larvae", 15, 0);
		assertEquals(0.3, GlobalEntityTypeAttributes.get(type("dragonfly")).getAttributeValue(Attributes.field_233822_e_));
	}

	private static void assertAttributes(String name, double health, double attack) {
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.get(type(name));
		assertEquals(0.3, attributes.getAttributeValue(Attributes.field_233821_d_));
		assertEquals(health, attributes.getAttributeValue(Attributes.field_233818_a_));
		assertEquals(0, attributes.getAttributeValue(Attributes.field_233826_i_));
		assertEquals(attack, attributes.getAttributeValue(Attributes.field_233823_f_));
	}
}
