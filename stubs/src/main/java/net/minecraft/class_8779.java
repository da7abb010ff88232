package net.minecraft;

/** Stand-in for an advancement with its id. */
public record class_8779(String id, class_161 value) { }
