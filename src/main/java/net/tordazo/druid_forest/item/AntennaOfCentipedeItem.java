/*
 * Element with sortid 6 that queues a supplier for the antenna_of_centipede item in the mod's
 * creative tab. When the item registry event calls that supplier, it creates the item and also
 * stores it in the static field.
 */
package net.tordazo.druid_forest.item;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;
import net.minecraft.item.Item;

@DruidForestModElements.ModElement.Tag
public class AntennaOfCentipedeItem extends DruidForestModElements.ModElement {
	/**
	 * Null until the item registry event calls the supplier added in initElements.
	 */
	public static Item block = null;

	public AntennaOfCentipedeItem(DruidForestModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(DruidyForestTabItemGroup.tab)).setRegistryName("antenna_of_centipede"));
	}
}
