// Plain stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource("generic");
	/**
	 * This source has no flags; the game's fall damage bypasses armour.
	 */
	public static final DamageSource FALL = new DamageSource("fall");
	private final String name;

	public DamageSource(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
