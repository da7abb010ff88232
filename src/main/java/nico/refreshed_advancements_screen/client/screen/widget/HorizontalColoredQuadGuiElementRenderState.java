/*
 * A GUI render state for a quad whose colour blends left to right, with col1 on the x0 edge and
 * col2 on the x1 edge. The shorter constructor derives bounds from the rectangle, pose and
 * scissor. fillGradient builds an instance from the context's current pose and scissor and hands
 * it to field_59826.method_70919. The comp_ methods expose the fields to class_11244.
 */
package nico.refreshed_advancements_screen.client.screen.widget;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;
import net.minecraft.class_11231;
import net.minecraft.class_11244;
import net.minecraft.class_332;
import net.minecraft.class_4588;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3x2f;

public record HorizontalColoredQuadGuiElementRenderState(
		RenderPipeline pipeline,
		class_11231 textureSetup,
		Matrix3x2f pose,
		int x0,
		int y0,
		int x1,
		int y1,
		int col1,
		int col2,
		@Nullable class_8030 scissorArea,
		@Nullable class_8030 bounds) implements class_11244 {
		/**
		 * bounds is the rectangle transformed by pose, intersected with scissorArea when one is
		 * given.
		 */
		public HorizontalColoredQuadGuiElementRenderState(
			RenderPipeline pipeline,
			class_11231 textureSetup,
			Matrix3x2f pose,
			int x0,
			int y0,
			int x1,
			int y1,
			int col1,
			int col2,
			@Nullable class_8030 scissorArea
			) {
				this(pipeline, textureSetup, pose, x0, y0, x1, y1, col1, col2, scissorArea,
						createBounds(x0, y0, x1, y1, pose, scissorArea));
		}

		/**
		 * Emits (x0,y0), (x0,y1), (x1,y1), (x1,y0); the two x0 corners take col1 and the two x1
		 * corners take col2, so colour changes only along x.
		 */
		public void method_70917(class_4588 vertices) {
			vertices.method_70815(this.pose(), this.x0(), this.y0()).method_39415(this.col1());
			vertices.method_70815(this.pose(), this.x0(), this.y1()).method_39415(this.col1());
			vertices.method_70815(this.pose(), this.x1(), this.y1()).method_39415(this.col2());
			vertices.method_70815(this.pose(), this.x1(), this.y0()).method_39415(this.col2());
		}

		@Nullable
		private static class_8030 createBounds(int x0, int y0, int x1, int y1, Matrix3x2f pose, @Nullable class_8030 scissorArea) {
			class_8030 screenRect = new class_8030(x0, y0, x1 - x0, y1 - y0).method_71523(pose);
			return scissorArea != null ? scissorArea.method_49701(screenRect) : screenRect;
		}

		/**
		 * The pose is copied with new Matrix3x2f, so later push, pop or translate calls on the
		 * context do not alter this queued state.
		 */
		static void fillGradient(class_332 context, int startX, int startY, int endX, int endY, int z, int colorStart,
				int colorEnd) {
					context.field_59826.method_70919(
						new HorizontalColoredQuadGuiElementRenderState(
						class_10799.field_56879,
						class_11231.method_70899(),
						new Matrix3x2f(context.method_51448()),
						startX,
						startY,
						endX,
						endY,
						colorStart,
						colorEnd,
						context.field_44659.method_70863()
						)
					);
		}

		public RenderPipeline comp_4055() {
			return this.pipeline;
		}

		public class_11231 comp_4056() {
			return this.textureSetup;
		}

		@Nullable
		public class_8030 comp_4069() {
			return this.scissorArea;
		}

		@Nullable
		public class_8030 comp_4274() {
			return this.bounds;
		}
}
