// Plain stand-in for Minecraft 1.16.5 / Forge 36: loads the texture and poses and draws the model; no pixels.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends Entity, M extends EntityModel<T>> {
	private final M model;
	private final float shadowSize;
	private BufferedImage texture;

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		this.model = model;
		this.shadowSize = shadowSize;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	/** Draws the entity with its limbs swung as given and its head turned by netHeadYaw degrees. */
	public void render(T entity, float limbSwing, float limbSwingAmount, float netHeadYaw, MatrixStack matrixStack, IVertexBuilder buffer) {
		ResourceLocation location = func_110775_a(entity);
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		try (InputStream in = MobRenderer.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + location);
			texture = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Unlike the game, which passes real age and head pitch, this stub always passes 0 for
		// both and a fixed light value.
		model.func_225597_a_(entity, limbSwing, limbSwingAmount, 0, netHeadYaw, 0);
		model.func_225598_a_(matrixStack, buffer, 0xF000F0, 0, 1, 1, 1, 1);
	}

	public BufferedImage getTexture() {
		return texture;
	}

	public float getShadowSize() {
		return shadowSize;
	}
}
