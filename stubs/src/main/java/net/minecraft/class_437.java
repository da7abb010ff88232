package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a screen: its size, its drawables and its title. */
public abstract class class_437 implements class_4068, class_364 {
	protected final class_310 field_22787 = class_310.method_1551();
	protected final class_327 field_22793 = this.field_22787.field_1772;
	final List<class_4068> field_33816 = new ArrayList<>();
	protected final class_2561 title;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
		this.title = title;
	}

	public void method_25423(int width, int height) {
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_33816.clear();
		this.method_25426();
	}

	protected void method_25426() { }

	/**
	 * Drawables here are only drawn: mouse methods keep class_364's false defaults, whereas the
	 * game's screen passes clicks on to its children.
	 */
	protected <T extends class_4068> T addDrawable(T drawable) {
		this.field_33816.add(drawable);
		return drawable;
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_25420(context, mouseX, mouseY, delta);
		this.field_33816.forEach(drawable -> drawable.method_25394(context, mouseX, mouseY, delta));
		context.method_27534(this.field_22793, this.title, this.field_22789 / 2, 15, -1);
	}
}
