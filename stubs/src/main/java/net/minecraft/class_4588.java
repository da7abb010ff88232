package net.minecraft;

import org.joml.Matrix3x2fc;

/** Stand-in for a vertex sink: a vertex put through a matrix, then its colour. */
public interface class_4588 {
	class_4588 method_70815(Matrix3x2fc matrix, float x, float y);

	class_4588 method_39415(int argb);
}
