package net.minecraft;

import org.joml.Matrix3x2fc;
import org.joml.Vector2f;

/** Stand-in for a screen rectangle. */
public record class_8030(int x, int y, int width, int height) {
	/** The smallest rectangle that holds this one's corners put through the matrix. */
	public class_8030 method_71523(Matrix3x2fc matrix) {
		Vector2f from = matrix.transformPosition(this.x, this.y, new Vector2f());
		Vector2f to = matrix.transformPosition(this.x + this.width, this.y + this.height, new Vector2f());
		int left = class_3532.method_15375(Math.min(from.x, to.x));
		int top = class_3532.method_15375(Math.min(from.y, to.y));
		return new class_8030(left, top, class_3532.method_15386(Math.max(from.x, to.x)) - left, class_3532.method_15386(Math.max(from.y, to.y)) - top);
	}

	/** The overlap of the two, or null where they do not overlap. */
	public class_8030 method_49701(class_8030 other) {
		int left = Math.max(this.x, other.x);
		int top = Math.max(this.y, other.y);
		int right = Math.min(this.x + this.width, other.x + other.width);
		int bottom = Math.min(this.y + this.height, other.y + other.height);
		return left < right && top < bottom ? new class_8030(left, top, right - left, bottom - top) : null;
	}
}
