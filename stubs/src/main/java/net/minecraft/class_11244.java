package net.minecraft;

/** Stand-in for a simple GUI element: it hands its vertices to a consumer and has bounds. */
public interface class_11244 {
	void method_70917(class_4588 vertices);

	class_8030 comp_4274();
}
