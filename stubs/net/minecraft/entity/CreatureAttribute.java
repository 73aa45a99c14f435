// Plain stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity;

public enum CreatureAttribute {
	/**
	 * This stub defines only two of the game's attributes.
	 */
	field_223222_a_("undefined"), field_223224_c_("arthropod");

	private final String name;

	CreatureAttribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
