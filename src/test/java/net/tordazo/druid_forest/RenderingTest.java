/*
 * Renders each creature through the factory registered for its type, with stubs that record every
 * drawn box and its summed pose instead of pixels. The tests then check texture, box counts and
 * how animation inputs move the parts. render builds one Drawing for a creature at a given limb
 * swing amount and head yaw. Tests pick out parts by box size or side and compare poses between
 * renders.
 */
package net.tordazo.druid_forest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderingTest {
	@BeforeAll
	static void load() {
		ModLoader.get();
	}

	/** The boxes that a creature's renderer from the registry draws, with their poses (pivot x, y, z, angles x, y, z). */
	private static final class Drawing {
		/**
		 * boxes and poses are parallel lists: poses.get(i) is the pose in force when box i was
		 * drawn.
		 */
		final List<ModelBox> boxes = new ArrayList<>();
		final List<float[]> poses = new ArrayList<>();
		MobRenderer<Entity, ?> renderer;
		Entity entity;
	}

	@SuppressWarnings("unchecked")
	private static Drawing render(String name, float limbSwingAmount, float netHeadYaw) {
		EntityType<?> type = ModLoadingTest.type(name);
		Drawing drawing = new Drawing();
		drawing.entity = type.create(new World());
		// The unchecked cast assumes every registered factory returns a MobRenderer.
		drawing.renderer = (MobRenderer<Entity, ?>) RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
		drawing.renderer.render(drawing.entity, 0, limbSwingAmount, netHeadYaw, new MatrixStack(), (matrixStack, box) -> {
			drawing.boxes.add(box);
			// getPose returns a copy, so later changes to the stack leave recorded poses as they
			// were.
			drawing.poses.add(matrixStack.getPose());
		});
		return drawing;
	}

	@Test
	void eachRendererDrawsEveryPartWithItsTexture() {
		assertDrawing("centipede", 40, 64);
		assertDrawing("dragonfly", 19, 96);
		assertDrawing("moth_larvae", 15, 64);
	}

	private static void assertDrawing(String name, int boxes, int textureSize) {
		// Renders with swing amount 1 and head yaw 30 so animated parts are posed. The stub
		// renderer loads assets/druid_forest/textures/<name>.png and throws if it is missing.
		Drawing drawing = render(name, 1, 30);
		assertEquals(new ResourceLocation("druid_forest", "textures/" + name + ".png"), drawing.renderer.func_110775_a(drawing.entity));
		// The texture must be square: 64 pixels for the centipede and moth larvae, 96 for the
		// dragonfly.
		assertEquals(Arrays.asList(textureSize, textureSize), Arrays.asList(drawing.renderer.getTexture().getWidth(), drawing.renderer.getTexture().getHeight()));
		assertEquals(0.5f, drawing.renderer.getShadowSize());
		assertEquals(boxes, drawing.boxes.size());
	}

	@Test
	void centipedeBodyYawsAddUpAlongTheChainAndSegmentsThreeAndFiveSwapLegSides() {
		Drawing drawing = render("centipede", 1, 0);
		List<Float> bodyYaws = new ArrayList<>();
		for (int i = 0; i < drawing.boxes.size(); i++) {
			ModelBox box = drawing.boxes.get(i);
			float[] pose = drawing.poses.get(i);
			// Boxes with a 6 by 6 footprint are taken as body segments, and their summed y angle
			// (pose[4]) is kept in draw order.
			if (box.width == 6 && box.depth == 6)
				bodyYaws.add(pose[4]);
			// Height-5 boxes are legs. The segment comes from the z pivot; for example, z -7 gives
			// floor(12 / 6) = 2.
			if (box.height == 5) {
				int segment = (int) Math.floor((pose[2] + 19) / 6);
				boolean left = box.x < 0;
				// The x angle must be 1 for left legs only on segments 3 and 5 and -1 on the
				// others; right legs are the reverse.
				assertEquals(left == (segment == 3 || segment == 5) ? 1 : -1, pose[3], 1e-6, "segment " + segment + (left ? " left" : " right"));
			}
		}
		// The stub adds each child's yaw to its parent's, so these values are running totals. For
		// example, a segment with its own yaw -1 under one at -1 reads -2.
		assertEquals(Arrays.asList(-1f, -2f, -1f, 0f, -1f, 0f, -1f), bodyYaws);
	}

	@Test
	void dragonflyWingsMirror() {
		Drawing drawing = render("dragonfly", 0.8f, 0);
		int wings = 0;
		for (int i = 0; i < drawing.boxes.size(); i++) {
			// Width-17 boxes are wings. At swing amount 0.8, the z angle (pose[5]) must be -0.8
			// for boxes with x < 0 and 0.8 otherwise.
			if (drawing.boxes.get(i).width == 17) {
				assertEquals(drawing.boxes.get(i).x < 0 ? -0.8f : 0.8f, drawing.poses.get(i)[5], 1e-6);
				wings++;
			}
		}
		assertEquals(4, wings);
	}

	@Test
	void mothLarvaeLegsAlternateWhileTheirFixedTiltSurvives() {
		Drawing drawing = render("moth_larvae", 1, 0);
		int legs = 0;
		for (int i = 0; i < drawing.boxes.size(); i++) {
			ModelBox box = drawing.boxes.get(i);
			// Boxes 4 wide and 2 high are legs; there must be six.
			if (box.width == 4 && box.height == 2) {
				float[] pose = drawing.poses.get(i);
				float side = box.x < 0 ? -1 : 1;
				// The z tilt must stay at exactly 0.48 times the side even while walking, while
				// the yaw swings past 0.7 toward the same side.
				assertEquals(side * 0.48f, pose[5], 1e-6);
				assertTrue(side * pose[4] > 0.7f, "leg yaw " + pose[4]);
				legs++;
			}
		}
		assertEquals(6, legs);
	}

	@Test
	void walkingSwingsThePartsAndAtRestOnlyTheHeadTurns() {
		for (String name : Arrays.asList("centipede", "dragonfly", "moth_larvae")) {
			// Each creature is drawn at rest, with head yaw 45, and walking, and poses are
			// compared box by box. The loop assumes every render draws the same boxes in the same
			// order.
			Drawing rest = render(name, 0, 0), turned = render(name, 0, 45), walking = render(name, 1, 0);
			int headBoxes = name.equals("moth_larvae") ? 0 : 3;
			boolean swung = false;
			for (int i = 0; i < rest.boxes.size(); i++) {
				// The first three boxes are taken to be the head (none for the moth larvae). Only
				// they may change when the head turns, and walking must change at least one other
				// box.
				assertEquals(i < headBoxes, !Arrays.equals(rest.poses.get(i), turned.poses.get(i)), name + " box " + i);
				swung |= i >= headBoxes && !Arrays.equals(rest.poses.get(i), walking.poses.get(i));
			}
			assertTrue(swung, name);
		}
	}
}
