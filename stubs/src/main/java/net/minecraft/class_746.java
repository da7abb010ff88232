package net.minecraft;

/** Stand-in for the local player, who owns the network handler. */
public class class_746 {
	public final class_634 field_3944 = new class_634();
}
