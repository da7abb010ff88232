package net.minecraft;

/** Stand-in for the game's math helpers. */
public final class class_3532 {
	public static int method_15386(float value) {
		return (int) Math.ceil(value);
	}

	public static int method_15375(float value) {
		return (int) Math.floor(value);
	}

	public static int method_15357(double value) {
		return (int) Math.floor(value);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.max(min, Math.min(value, max));
	}

	public static double method_15350(double value, double min, double max) {
		return Math.max(min, Math.min(value, max));
	}

	public static double method_16436(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
