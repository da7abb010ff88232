package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Matrix3x2fc;
import org.joml.Vector2f;

/**
 * Stand-in for the GUI draw context. It renders nothing: each draw call is written to the log as
 * one line, its positions put through the current pose.
 */
public class class_332 {
	public final class_11246 field_59826;
	public final class_8214 field_44659 = new class_8214();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
	private final List<String> log;

	public class_332(List<String> log) {
		this.log = log;
		this.field_59826 = new class_11246(log);
	}

	public Matrix3x2fStack method_51448() {
		return this.matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		this.log.add("fill " + point(this.matrices, x1, y1) + " " + point(this.matrices, x2, y2) + " " + color(color));
	}

	public void method_51742(int x, int y1, int y2, int color) {
		this.log.add("line " + point(this.matrices, x, y1) + " " + point(this.matrices, x, y2) + " " + color(color));
	}

	/**
	 * The text renderer is ignored in this stub, unlike the game, which draws the glyphs with it;
	 * only the position, colour and string are logged.
	 */
	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		this.log.add("text " + point(this.matrices, x, y) + " " + color(color) + " " + text.getString());
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		this.method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
	}

	/** An item is 16 pixels square before the pose's scale. */
	public void method_51427(class_1799 stack, int x, int y) {
		this.log.add("item " + point(this.matrices, x, y) + " " + number(16 * this.matrices.m00) + " " + stack.item());
	}

	public void method_44379(int x1, int y1, int x2, int y2) {
		class_8030 area = this.field_44659.push(new class_8030(x1, y1, x2 - x1, y2 - y1).method_71523(this.matrices));
		this.log.add("scissor on " + area.x() + "," + area.y() + " " + area.width() + "x" + area.height());
	}

	public void method_44380() {
		// Popping an empty stack throws NoSuchElementException from the deque here, where the
		// game's scissor stack throws IllegalStateException for underflow.
		this.field_44659.pop();
		this.log.add("scissor off");
	}

	static String point(Matrix3x2fc pose, float x, float y) {
		Vector2f point = pose.transformPosition(x, y, new Vector2f());
		return number(point.x) + "," + number(point.y);
	}

	static String color(int argb) {
		return String.format("#%08X", argb);
	}

	private static String number(float value) {
		return value == (int) value ? Integer.toString((int) value) : String.format(Locale.ROOT, "%.2f", value);
	}

	/** Stand-in for the scissor stack: each area is cut by the one below it. */
	public static class class_8214 {
		private final Deque<class_8030> areas = new ArrayDeque<>();

		class_8030 push(class_8030 area) {
			class_8030 last = this.method_70863();
			class_8030 cut = last == null ? area : last.method_49701(area);
			this.areas.addLast(cut == null ? new class_8030(0, 0, 0, 0) : cut);
			return this.areas.peekLast();
		}

		void pop() {
			this.areas.removeLast();
		}

		public class_8030 method_70863() {
			return this.areas.peekLast();
		}
	}
}
