/*
 * JUnit tests that spawn each creature through its registered spawn egg. They check stats, AI goal
 * lists, client spawn packets, hurt and death sounds with drops, and the dragonfly's flight,
 * wandering and charging. spawn finds the egg with ModLoadingTest.item, creates the mob and adds
 * it to the given world. Most tests use the world field, while assertHurtToDeath makes its own
 * World so that sounds and drops from other mobs stay out of its checks.
 */
package net.tordazo.druid_forest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.tordazo.druid_forest.item.AntennaOfCentipedeItem;
import net.tordazo.druid_forest.item.MothLarvaeFoodItem;

class CreatureTest {
	/**
	 * Registry paths; spawn appends _spawn_egg to each name to find the egg.
	 */
	private static final List<String> CREATURES = Arrays.asList("centipede", "dragonfly", "moth_larvae");
	/**
	 * JUnit creates a new test instance for every test method, so each test starts with an empty
	 * World.
	 */
	private final World world = new World();

	@BeforeAll
	static void load() {
		// Called only so the mod is loaded before any test; the returned loader is ignored.
		ModLoader.get();
	}

	/** What a spawn egg does in the world. */
	static MobEntity spawn(String name, World world) {
		// Throws ClassCastException if the registered item is not a SpawnEggItem or the created
		// entity is not a MobEntity.
		MobEntity mob = (MobEntity) ((SpawnEggItem) ModLoadingTest.item(name + "_spawn_egg")).getType().create(world);
		world.addEntity(mob);
		return mob;
	}

	/**
	 * Formats a goal list as "priority SimpleName", joined with ", ". An anonymous class has an
	 * empty simple name, so its superclass is named instead; an anonymous subclass of Goal
	 * therefore prints as "Goal".
	 */
	private static String goals(GoalSelector selector) {
		return selector.getGoals().stream().map(entry -> entry.priority + " "
				+ (entry.goal.getClass().isAnonymousClass() ? entry.goal.getClass().getSuperclass() : entry.goal.getClass()).getSimpleName())
				.collect(Collectors.joining(", "));
	}

	@Test
	void eachEggSpawnsItsCreatureWithItsGoals() {
		// Expected values: health 23, 23 and 15 and experience 5, 0 and 6 for the three creatures.
		// Each goal string is matched exactly, so adding a goal or changing a priority breaks it.
		assertSpawn("centipede", 23, 5, "1 MeleeAttackGoal, 3 RandomWalkingGoal, 4 LookRandomlyGoal",
				"2 HurtByTargetGoal, 5 NearestAttackableTargetGoal, 6 NearestAttackableTargetGoal, 7 NearestAttackableTargetGoal, 8 NearestAttackableTargetGoal");
		assertSpawn("dragonfly", 23, 0, "1 Goal, 2 RandomWalkingGoal, 3 MeleeAttackGoal, 4 LookRandomlyGoal",
				"5 NearestAttackableTargetGoal, 6 NearestAttackableTargetGoal, 7 NearestAttackableTargetGoal, 8 NearestAttackableTargetGoal, 9 HurtByTargetGoal");
		assertSpawn("moth_larvae", 15, 6, "1 RandomWalkingGoal, 2 LookRandomlyGoal, 3 SwimGoal", "");
	}

	/**
	 * Requires full health equal to max health and persistence. func_213397_c must give false even
	 * at 1000, and AI must be on. func_70668_bt must return the constant whose stub name is
	 * arthropod.
	 */
	private void assertSpawn(String name, float health, int experience, String goals, String targetGoals) {
		MobEntity mob = spawn(name, world);
		assertEquals(health, mob.getHealth());
		assertEquals(health, mob.getMaxHealth());
		assertEquals(experience, mob.getExperienceValue());
		assertTrue(mob.isPersistent());
		assertFalse(mob.func_213397_c(1000));
		assertFalse(mob.isAIDisabled());
		assertEquals(CreatureAttribute.field_223224_c_, mob.func_70668_bt());
		assertEquals(goals, goals(mob.getGoalSelector()));
		assertEquals(targetGoals, goals(mob.getTargetSelector()));
	}

	@Test
	void spawnPacketRebuildsTheCreatureOnTheClient() {
		for (String name : CREATURES) {
			MobEntity mob = spawn(name, world);
			// All three coordinates differ, one of them negative, so an axis swapped or dropped in
			// the packet shows up.
			mob.setPosition(1, 70, -2);
			World client = new World();
			// The packet must be a Forge SpawnEntity. Handling it against a second World must
			// build an object of the same class and type there, at the same position, as that
			// world's only entity.
			Entity copy = ((FMLPlayMessages.SpawnEntity) mob.func_213297_N()).handle(client);
			assertSame(mob.getClass(), copy.getClass());
			assertSame(mob.getType(), copy.getType());
			assertSame(client, copy.field_70170_p);
			assertEquals(Arrays.asList(1.0, 70.0, -2.0), Arrays.asList(copy.func_226277_ct_(), copy.func_226278_cu_(), copy.func_226281_cx_()));
			assertEquals(Collections.singletonList(copy), client.getEntities());
		}
	}

	@Test
	void hurtAndDeathPlayTheGenericSoundsAndDropOneItem() {
		// The dragonfly drops nothing, so null stands for an empty drop list.
		assertHurtToDeath("centipede", AntennaOfCentipedeItem.block);
		assertHurtToDeath("moth_larvae", MothLarvaeFoodItem.block);
		assertHurtToDeath("dragonfly", null);
	}

	private static void assertHurtToDeath(String name, Item drop) {
		World world = new World();
		MobEntity mob = spawn(name, world);
		// The first 2-point hit must be accepted and leave max minus 2, for example 21 of 23 for
		// the centipede.
		assertTrue(mob.attackEntityFrom(DamageSource.GENERIC, 2));
		assertEquals(mob.getMaxHealth() - 2, mob.getHealth());
		// 100 points exceeds every creature's maximum (23 or 15), so this hit kills.
		mob.attackEntityFrom(DamageSource.GENERIC, 100);
		assertFalse(mob.func_70089_S());
		// Exactly two hurt sounds and then one death sound: the killing hit plays hurt before
		// death.
		assertEquals(Arrays.asList("minecraft:entity.generic.hurt", "minecraft:entity.generic.hurt", "minecraft:entity.generic.death"),
				world.getSounds().stream().map(Object::toString).collect(Collectors.toList()));
		// Each item entity becomes "count item"; the list is compared with "1 " plus the drop's
		// registry name.
		List<String> drops = world.getEntities().stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem())
				.map(stack -> stack.getCount() + " " + stack.getItem()).collect(Collectors.toList());
		assertEquals(drop == null ? Collections.emptyList() : Collections.singletonList("1 " + drop.getRegistryName()), drops);
	}

	@Test
	void dragonflyFliesWithGravityOffAndTakesNoFallDamage() {
		MobEntity dragonfly = spawn("dragonfly", world);
		assertTrue(dragonfly.func_70605_aq() instanceof FlyingMovementController);
		assertTrue(dragonfly.getNavigator() instanceof FlyingPathNavigator);
		// One func_70636_d call after spawning must leave gravity off.
		dragonfly.func_70636_d();
		assertTrue(dragonfly.hasNoGravity());
		// Clearing the flag from outside must not take effect: hasNoGravity still has to report
		// true.
		dragonfly.func_189654_d(false);
		assertTrue(dragonfly.hasNoGravity());
		// The stub's fall passes the 10 blocks on to func_225503_b_. The dragonfly must return
		// false and keep all 23 health.
		dragonfly.fall(10);
		assertFalse(dragonfly.func_225503_b_(10, 1));
		assertEquals(23, dragonfly.getHealth());
		MobEntity centipede = spawn("centipede", world);
		// The same fall must cost the centipede 7 health, from 23 to 16.
		centipede.fall(10);
		assertEquals(16, centipede.getHealth());
	}

	@Test
	void dragonflyPicksFlightDestinationsWithin16BlocksOnEachAxis() {
		MobEntity dragonfly = spawn("dragonfly", world);
		dragonfly.setPosition(10, 64, -5);
		// Index 1 is the priority-2 RandomWalkingGoal, following the goal order checked above.
		Goal wander = dragonfly.getGoalSelector().getGoals().get(1).goal;
		MovementController move = dragonfly.func_70605_aq();
		double farthest = 0;
		for (int i = 0; i < 100; i++) {
			// func_75250_a must allow a start on every one of the 100 tries; after func_75249_e,
			// the movement controller holds the chosen target.
			assertTrue(wander.func_75250_a());
			wander.func_75249_e();
			// Offsets from the start point (10, 64, -5), so z adds 5. Each must lie in [-16, 16).
			for (double offset : new double[] { move.getX() - 10, move.getY() - 64, move.getZ() + 5 }) {
				assertTrue(offset >= -16 && offset < 16, "offset " + offset);
				farthest = Math.max(farthest, Math.abs(offset));
			}
		}
		// At least one of 300 offsets must exceed 12, so picks are not all kept close to the
		// start.
		assertTrue(farthest > 12);
	}

	@Test
	void dragonflyChargesItsTargetReaimsOnlyWhenCloseAndHitsOnlyOnContact() {
		MobEntity dragonfly = spawn("dragonfly", world);
		dragonfly.setPosition(0, 64, 0);
		// Index 0 is the priority-1 entry, which prints as "Goal" in the list above.
		GoalSelector.PrioritizedGoal charge = dragonfly.getGoalSelector().getGoals().get(0);
		PlayerEntity player = EntityType.PLAYER.create(world);
		// Player is 3 blocks away on x. After one tick the charge runs and aims at the player's
		// eye point, which the stub Entity puts at y plus 0.85 times the height.
		player.setPosition(3, 64, 0);
		dragonfly.setAttackTarget(player);
		dragonfly.func_70636_d();
		assertTrue(charge.isRunning());
		assertAimsAt(dragonfly, player.func_174824_e(1));
		// At (2, 65, 1) the squared distance is 6, about 2.45 blocks, and the aim follows the
		// player.
		player.setPosition(2, 65, 1);
		dragonfly.func_70636_d();
		Vector3d closeEyes = player.func_174824_e(1);
		assertAimsAt(dragonfly, closeEyes);
		// At 4 blocks (squared 16) the old aim point is kept, so the re-aim range lies between
		// these distances. No damage is dealt yet.
		player.setPosition(4, 64, 0);
		dragonfly.func_70636_d();
		assertAimsAt(dragonfly, closeEyes);
		assertEquals(20, player.getHealth());
		// At 0.5 blocks the hit takes 3, matching the dragonfly's attack value checked in
		// ModLoadingTest.
		player.setPosition(0.5, 64, 0);
		dragonfly.func_70636_d();
		assertEquals(17, player.getHealth());
		// Once the target is dead, the next tick must stop the charge.
		player.attackEntityFrom(DamageSource.GENERIC, 100);
		dragonfly.func_70636_d();
		assertFalse(charge.isRunning());
	}

	private static void assertAimsAt(MobEntity mob, Vector3d point) {
		// Exact comparison of all three axes, with no tolerance.
		MovementController move = mob.func_70605_aq();
		assertEquals(Arrays.asList(point.field_72450_a, point.field_72448_b, point.field_72449_c), Arrays.asList(move.getX(), move.getY(), move.getZ()));
	}

	@Test
	void dragonflyDoesNotChargeWithoutATarget() {
		// With no target, the charge stays idle while the priority-2 wander runs.
		MobEntity dragonfly = spawn("dragonfly", world);
		dragonfly.func_70636_d();
		List<GoalSelector.PrioritizedGoal> goals = dragonfly.getGoalSelector().getGoals();
		assertFalse(goals.get(0).isRunning());
		assertTrue(goals.get(1).isRunning());
	}
}
