// Plain stand-in for Minecraft 1.16.5 / Forge 36: work queued during setup, run by the loader afterwards.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	static void runAll() {
		QUEUE.forEach(Runnable::run);
		QUEUE.clear();
	}
}
