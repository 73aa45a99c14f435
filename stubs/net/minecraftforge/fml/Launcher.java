// Plain stand-in for Minecraft 1.16.5 / Forge 36: the launcher, which loads the mod and plays the host's short session with it.
package net.minecraftforge.fml;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Launcher {
	private static String modId;

	public static void main(String[] args) {
		modId = ModLoader.get().getModId();
		System.out.println("Loaded mod " + modId + ": " + ModLoader.get().getMod().getClass().getName());
		System.out.println("Entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (isMods(type))
				System.out.printf("  %s: %s, %.1f x %.1f%n", type, type.getClassification(), type.getWidth(), type.getHeight());
		System.out.println("Items:");
		Set<ItemGroup> tabs = new LinkedHashSet<>();
		List<SpawnEggItem> eggs = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (!isMods(item))
				continue;
			tabs.add(item.getGroup());
			String egg = "";
			if (item instanceof SpawnEggItem) {
				SpawnEggItem spawnEgg = (SpawnEggItem) item;
				eggs.add(spawnEgg);
				egg = String.format(", spawns %s, colours #%06X and #%06X", spawnEgg.getType(), spawnEgg.getColor(0) & 0xFFFFFF, spawnEgg.getColor(1) & 0xFFFFFF);
			}
			System.out.println("  " + item + ": tab " + item.getGroup().getTabLabel() + egg);
		}
		for (ItemGroup tab : tabs)
			System.out.println("Tab " + tab.getTabLabel() + ": icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar());
		System.out.println("Attributes after common setup:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (isMods(type))
				System.out.println("  " + type + ": " + GlobalEntityTypeAttributes.get(type).getValues());
		eggs.forEach(Launcher::play);
	}

	private static boolean isMods(ForgeRegistryEntry<?> entry) {
		return entry.getRegistryName().getNamespace().equals(modId);
	}

	/** Spawns the egg's creature, shows it on the client, sets it on a player, drops it and hurts it to death. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void play(SpawnEggItem egg) {
		World world = new World();
		MobEntity mob = (MobEntity) egg.getType().create(world);
		mob.setPosition(0, 64, 0);
		world.addEntity(mob);
		System.out.printf("%n%s spawns %s: health %.1f of %.1f, XP %d, persistent %b, can despawn %b, AI %s, %s%n", egg, mob.getType(), mob.getHealth(),
				mob.getMaxHealth(), mob.getExperienceValue(), mob.isPersistent(), mob.func_213397_c(128), mob.isAIDisabled() ? "off" : "on", mob.func_70668_bt());
		System.out.println("  goals: " + describe(mob.getGoalSelector()) + "; target goals: " + describe(mob.getTargetSelector()));

		// In the game this packet travels to the client over the network; here it is handled at
		// once on a fresh World.
		Entity copy = ((FMLPlayMessages.SpawnEntity) mob.func_213297_N()).handle(new World());
		System.out.printf("  client copy: %s, %s at (%.1f, %.1f, %.1f)%n", copy.getClass().getName(), copy.getType(), copy.func_226277_ct_(),
				copy.func_226278_cu_(), copy.func_226281_cx_());
		MobRenderer renderer = RenderingRegistry.getFactory(copy.getType()).createRenderFor(new EntityRendererManager());
		List<float[]> poses = new ArrayList<>();
		// The game's IVertexBuilder takes single vertices; here the lambda gets whole boxes and
		// keeps the summed pose of each.
		renderer.render(copy, 0.5f, 1, 30, new MatrixStack(), (matrixStack, box) -> poses.add(matrixStack.getPose()));
		System.out.printf("  rendered walking: texture %s (%dx%d), shadow %.1f, %d boxes drawn; angles x/y/z of the first two and last two:", renderer.func_110775_a(copy),
				renderer.getTexture().getWidth(), renderer.getTexture().getHeight(), renderer.getShadowSize(), poses.size());
		for (float[] pose : Arrays.asList(poses.get(0), poses.get(1), poses.get(poses.size() - 2), poses.get(poses.size() - 1)))
			System.out.printf(" %.2f/%.2f/%.2f", pose[3], pose[4], pose[5]);
		System.out.println();

		// In the game EntityType.PLAYER.create gives null, as the player type has no factory.
		PlayerEntity player = EntityType.PLAYER.create(world);
		player.setPosition(0.5, 64, 0);
		world.addEntity(player);
		mob.setAttackTarget(player);
		for (int tick = 0; tick < 3; tick++)
			mob.func_70636_d();
		System.out.printf("  a player beside it as its target, 3 ticks: player's health %.1f; running goals: %s%n", player.getHealth(),
				mob.getGoalSelector().getGoals().stream().filter(GoalSelector.PrioritizedGoal::isRunning).map(entry -> entry.priority).collect(Collectors.toList()));

		float health = mob.getHealth();
		mob.fall(10);
		System.out.printf("  fell 10 blocks: health %.1f -> %.1f%n", health, mob.getHealth());

		int sounds = world.getSounds().size();
		// In the game a hit during hurt resistance that is no larger than the last does nothing,
		// so without ticks between hits this loop would not end.
		while (mob.func_70089_S())
			mob.attackEntityFrom(DamageSource.GENERIC, 5);
		System.out.println("  hurt to death: sounds " + world.getSounds().subList(sounds, world.getSounds().size()) + "; dropped "
				+ world.getEntities().stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem()).collect(Collectors.toList()));
	}

	private static String describe(GoalSelector selector) {
		return selector.getGoals().stream().map(entry -> entry.priority + " "
				+ (entry.goal.getClass().isAnonymousClass() ? "own " + entry.goal.getClass().getSuperclass().getSimpleName() : entry.goal.getClass().getSimpleName()))
				.collect(Collectors.joining(", "));
	}
}
