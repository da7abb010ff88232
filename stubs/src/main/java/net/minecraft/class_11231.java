package net.minecraft;

/** Stand-in for a GUI element's textures: only the empty set. */
public final class class_11231 {
	private static final class_11231 EMPTY = new class_11231();

	public static class_11231 method_70899() {
		return EMPTY;
	}
}
