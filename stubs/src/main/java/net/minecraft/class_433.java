package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for the game menu: a column of buttons, the first opening the advancements screen. */
public class class_433 extends class_437 {
	public class_433() {
		super(class_2561.method_43471("menu.game"));
	}

	@Override
	protected void method_25426() {
		this.method_20543();
	}

	/**
	 * Two buttons only; the game's menu lays out many, with return to game first.
	 */
	void method_20543() {
		this.method_47900(class_2561.method_43471("gui.advancements"), () -> new class_457(this.field_22787.field_1724.field_3944.method_2869()));
		this.method_47900(class_2561.method_43471("menu.returnToGame"), () -> null);
	}

	class_4185 method_47900(class_2561 text, Supplier<class_437> screenSupplier) {
		int y = this.field_22790 / 4 + 8 + 24 * this.field_33816.size();
		return this.addDrawable(new class_4185(this.field_22789 / 2 - 102, y, 204, 20, text,
				button -> this.field_22787.method_1507(screenSupplier.get()), Supplier::get));
	}
}
