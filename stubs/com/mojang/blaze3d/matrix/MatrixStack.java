// Plain stand-in for Minecraft 1.16.5 / Forge 36: keeps the summed pivots and angles of the parts being drawn, no matrices.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new float[6]);
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pop() {
		stack.pop();
	}

	/** Adds a part's pivot x, y, z and its angles about x, y, z to the current pose. */
	public void translateRotate(float... pivotAndAngles) {
		float[] pose = stack.peek();
		for (int i = 0; i < pose.length; i++)
			pose[i] += pivotAndAngles[i];
	}

	/** Pivot x, y, z, then the summed angles about x, y and z. */
	public float[] getPose() {
		return stack.peek().clone();
	}
}
