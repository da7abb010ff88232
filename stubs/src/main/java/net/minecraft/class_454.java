package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for one tab of the advancements screen: its root's widget and every widget of the
 * tree, the pan bounds that they span, the origin, the initialised flag and the overlay alpha.
 */
public class class_454 {
	private final class_8781 root;
	private final class_456 field_2696;
	private final Map<class_161, class_456> field_2685 = new LinkedHashMap<>();
	private double field_2690;
	private double field_2689;
	private boolean field_2683;
	private int field_2694 = Integer.MAX_VALUE;
	private int field_2693 = Integer.MAX_VALUE;
	private int field_2692 = Integer.MIN_VALUE;
	private int field_2691 = Integer.MIN_VALUE;
	private float field_2688;

	public class_454(class_8781 root) {
		this.root = root;
		this.field_2696 = this.put(root, null);
	}

	public void addWidget(class_8781 advancement) {
		this.put(advancement, this.field_2685.get(advancement.parent().method_53649().value()));
	}

	private class_456 put(class_8781 advancement, class_456 parent) {
		class_456 widget = new class_456(advancement.method_53649().value().display, parent);
		this.field_2685.put(advancement.method_53649().value(), widget);
		this.field_2694 = Math.min(this.field_2694, widget.x);
		this.field_2693 = Math.min(this.field_2693, widget.y);
		// Spans SIZE both ways, where the game adds 28 across and 27 down.
		this.field_2692 = Math.max(this.field_2692, widget.x + class_456.SIZE);
		this.field_2691 = Math.max(this.field_2691, widget.y + class_456.SIZE);
		return widget;
	}

	public class_8781 method_53813() {
		return this.root;
	}

	public class_2561 method_2309() {
		return this.method_35736().title();
	}

	public class_185 method_35736() {
		return this.root.method_53649().value().display;
	}
}
