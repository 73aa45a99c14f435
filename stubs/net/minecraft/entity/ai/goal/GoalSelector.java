// Plain stand-in for Minecraft 1.16.5 / Forge 36: runs a mob's goals by priority and flags.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagHolders = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	/**
	 * Stops the running goals that should not continue; starts those that should execute unless a running goal with a
	 * smaller or equal number holds one of their flags, stopping the holders with larger numbers; ticks the running ones.
	 */
	public void tick() {
		for (PrioritizedGoal entry : goals)
			if (entry.running && !entry.goal.func_75253_b())
				stop(entry);
		for (PrioritizedGoal entry : goals) {
			if (entry.running || entry.goal.getMutexFlags().stream().anyMatch(flag -> flagHolders.containsKey(flag) && flagHolders.get(flag).priority <= entry.priority)
					|| !entry.goal.func_75250_a())
				continue;
			for (Goal.Flag flag : entry.goal.getMutexFlags())
				if (flagHolders.containsKey(flag))
					stop(flagHolders.get(flag));
			for (Goal.Flag flag : entry.goal.getMutexFlags())
				flagHolders.put(flag, entry);
			entry.running = true;
			entry.goal.func_75249_e();
		}
		for (PrioritizedGoal entry : goals)
			if (entry.running)
				entry.goal.func_75246_d();
	}

	private void stop(PrioritizedGoal entry) {
		entry.running = false;
		entry.goal.resetTask();
		flagHolders.values().removeIf(holder -> holder == entry);
	}

	public List<PrioritizedGoal> getGoals() {
		return Collections.unmodifiableList(goals);
	}

	public static class PrioritizedGoal {
		public final int priority;
		public final Goal goal;
		private boolean running;

		PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		public boolean isRunning() {
			return running;
		}
	}
}
