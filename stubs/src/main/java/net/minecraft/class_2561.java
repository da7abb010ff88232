package net.minecraft;

/** Stand-in for a text component; a translatable text shows its key. */
public interface class_2561 {
	String getString();

	static class_5250 method_43471(String key) {
		return new class_5250(key);
	}
}
