package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** Stand-in for the game's render pipelines: the GUI one. */
public final class class_10799 {
	public static final RenderPipeline field_56879 = new RenderPipeline("gui");
}
