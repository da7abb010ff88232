package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fc;

/**
 * Stand-in for the frame's GUI render state: it keeps each simple element and writes it to the
 * draw log as a "gradient" line with the vertices and colours that the element gives, and its bounds.
 */
public class class_11246 {
	private final List<class_11244> elements = new ArrayList<>();
	private final List<String> log;

	class_11246(List<String> log) {
		this.log = log;
	}

	public void method_70926() {
		this.elements.clear();
	}

	public void method_70919(class_11244 element) {
		this.elements.add(element);
		StringBuilder line = new StringBuilder("gradient");
		element.method_70917(new class_4588() {
			@Override
			public class_4588 method_70815(Matrix3x2fc matrix, float x, float y) {
				line.append(' ').append(class_332.point(matrix, x, y));
				return this;
			}

			@Override
			public class_4588 method_39415(int argb) {
				line.append(' ').append(class_332.color(argb));
				return this;
			}
		});
		class_8030 bounds = element.comp_4274();
		this.log.add(line + " bounds " + (bounds == null ? "none" : bounds.x() + "," + bounds.y() + " " + bounds.width() + "x" + bounds.height()));
	}
}
