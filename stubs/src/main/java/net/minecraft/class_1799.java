package net.minecraft;

/** Stand-in for an item stack: the item's name. */
public record class_1799(String item) { }
