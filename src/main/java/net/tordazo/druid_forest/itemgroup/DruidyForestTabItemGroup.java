/*
 * Registers a creative-menu item group as a mod element; initElements builds it and stores it in
 * the static tab field, which stays null until that call, with one moth larvae food item as the
 * icon and no search bar.
 */
package net.tordazo.druid_forest.itemgroup;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.item.MothLarvaeFoodItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DruidForestModElements.ModElement.Tag
public class DruidyForestTabItemGroup extends DruidForestModElements.ModElement {
	public static ItemGroup tab;

	public DruidyForestTabItemGroup(DruidForestModElements instance) {
		super(instance, 3);
	}

	@Override

	public void initElements() {
		// The label string is the group's identifier, not display text.
		tab = new ItemGroup("tabdruidy_forest_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// MothLarvaeFoodItem.block is read only when the icon is built, not at group
				// creation.
				return new ItemStack(MothLarvaeFoodItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}

		};
	}

}
