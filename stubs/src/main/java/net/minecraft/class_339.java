package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for a clickable widget: its rectangle, its message, and its active flag and alpha. */
public abstract class class_339 implements class_4068, class_364, class_8021 {
	public boolean field_22763 = true;
	protected float field_22765 = 1.0F;
	private int x;
	private int y;
	private final int width;
	private final int height;
	private final class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	public void method_25348(class_11909 click, boolean doubled) { }

	@Override
	public boolean method_25405(double mouseX, double mouseY) {
		// Unlike the game, no visible flag is checked here.
		return this.field_22763 && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
	}

	public class_2561 method_25369() {
		return this.message;
	}

	@Override
	public void method_46421(int x) {
		this.x = x;
	}

	@Override
	public void method_46419(int y) {
		this.y = y;
	}

	@Override
	public int method_46426() {
		return this.x;
	}

	@Override
	public int method_46427() {
		return this.y;
	}

	@Override
	public int method_25368() {
		return this.width;
	}

	@Override
	public int method_25364() {
		return this.height;
	}

	@Override
	public void method_48206(Consumer<class_339> consumer) { }
}
