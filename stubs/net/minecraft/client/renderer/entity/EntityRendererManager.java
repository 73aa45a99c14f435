// Plain stand-in for Minecraft 1.16.5 / Forge 36: handed to render factories, with nothing in it.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
