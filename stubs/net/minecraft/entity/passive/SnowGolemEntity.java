// Plain stand-in for Minecraft 1.16.5 / Forge 36: only named as a kind of target.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SnowGolemEntity extends CreatureEntity {
	protected SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) {
		super(type, world);
	}
}
