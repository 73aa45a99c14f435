// Plain stand-in for Minecraft 1.16.5 / Forge 36: takes whole boxes instead of vertices.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
	void addBox(MatrixStack matrixStack, ModelRenderer.ModelBox box);
}
