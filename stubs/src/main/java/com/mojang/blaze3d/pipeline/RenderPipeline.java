package com.mojang.blaze3d.pipeline;

/** Stand-in for a render pipeline: its name. */
public record RenderPipeline(String name) { }
