package net.minecraft;

/** Stand-in for a mouse button with its modifier keys. */
public record class_11910(int comp_4801, int modifiers) { }
