// Plain stand-in for Minecraft 1.16.5 / Forge 36: the entities in a world and the sounds played there.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	private final List<SoundEvent> sounds = new ArrayList<>();

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void playSound(SoundEvent sound) {
		sounds.add(sound);
	}

	public List<SoundEvent> getSounds() {
		return sounds;
	}
}
