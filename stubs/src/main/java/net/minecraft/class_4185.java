package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for a button: a grey box, its icon and its centred label; a click presses it. */
public class class_4185 extends class_339 {
	private final class_4241 onPress;

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void method_25348(class_11909 click, boolean doubled) {
		this.onPress.onPress(this);
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		// A flat grey box in every state, where the game draws a button sprite that changes on
		// hover and when inactive.
		context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.method_25368(), this.method_46427() + this.method_25364(), 0xFF6F6F6F);
		this.method_75752(context, mouseX, mouseY, delta);
		this.method_75793(text -> context.method_27534(class_310.method_1551().field_1772, text, this.method_46426() + this.method_25368() / 2,
				this.method_46427() + (this.method_25364() - 8) / 2, -1));
	}

	protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) { }

	protected void method_75793(class_12225 drawer) {
		drawer.text(this.method_25369());
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public interface class_7841 {
		class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
	}
}
