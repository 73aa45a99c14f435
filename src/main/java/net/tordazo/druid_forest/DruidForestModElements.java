/*
 * Finds element classes in Forge's annotation scan of the mod file and creates each one through
 * its one-argument constructor. Sorts them, then runs their initElements hooks, which append
 * suppliers to the shared public lists. DruidForestMod reads those lists in its registry events
 * and calls init on the sorted elements during common setup. So every initElements call finishes
 * before any supplier is used.
 */
package net.tordazo.druid_forest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every class tagged with {@link ModElement.Tag} in the mod file and initialises them in
 * ascending sortid, collecting the items and entity types that they supply.
 */
public class DruidForestModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public DruidForestModElements() {
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("druid_forest").getFile().getScanResult().getAnnotations()) {
			if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// Each tagged class needs a public constructor taking this object. If the
					// class is not a ModElement, the cast throws ClassCastException, which is not
					// caught. Reflection failures are wrapped below and abort loading.
					elements.add((ModElement) clazz.getConstructor(DruidForestModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create mod element " + annotation.getClassType().getClassName(), e);
				}
			}
		}
		// Collections.sort is stable, so elements with equal sortid keep their scan order. For
		// example, sortids 5 and 6 put MothLarvaeFoodItem ahead of AntennaOfCentipedeItem.
		Collections.sort(elements);
		// Runs after sorting, so suppliers are appended and later registered in ascending sortid
		// order.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final DruidForestModElements elements;
		/**
		 * Used only as the sort key; equal values compare as equal.
		 */
		protected final int sortid;

		public ModElement(DruidForestModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Both hooks are empty by default. Subclasses override initElements to queue suppliers and
		 * init to act on common setup.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow, unlike subtracting two sortids.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
