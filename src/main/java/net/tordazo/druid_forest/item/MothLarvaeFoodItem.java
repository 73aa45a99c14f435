/*
 * Element with sortid 5 that queues a supplier for the moth_larvae_food item in the mod's creative
 * tab. When the item registry event calls that supplier, it creates the item and also stores it in
 * the static field.
 */
package net.tordazo.druid_forest.item;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;
import net.minecraft.item.Item;

@DruidForestModElements.ModElement.Tag
public class MothLarvaeFoodItem extends DruidForestModElements.ModElement {
	/**
	 * Null until the item registry event calls the supplier added in initElements.
	 */
	public static Item block = null;

	public MothLarvaeFoodItem(DruidForestModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(DruidyForestTabItemGroup.tab)).setRegistryName("moth_larvae_food"));
	}
}
