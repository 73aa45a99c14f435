// Plain stand-in for Minecraft 1.16.5 / Forge 36: a block's state, with nothing in it.
package net.minecraft.block;

public class BlockState {
}
