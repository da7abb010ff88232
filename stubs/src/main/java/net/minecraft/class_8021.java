package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for a widget with a place and a size. */
public interface class_8021 {
	void method_46421(int x);

	void method_46419(int y);

	int method_46426();

	int method_46427();

	int method_25368();

	int method_25364();

	void method_48206(Consumer<class_339> consumer);
}
