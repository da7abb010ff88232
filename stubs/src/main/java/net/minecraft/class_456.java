package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for one advancement in a tab: a box of SIZE pixels with its icon at 28 by 27 pixels a
 * display unit from the tab's origin, the lines to its children, and a tooltip with its title.
 */
public class class_456 {
	static final int SIZE = 26;
	private final class_185 display;
	private final class_456 parent;
	private final List<class_456> children = new ArrayList<>();
	final int x;
	final int y;

	class_456(class_185 display, class_456 parent) {
		this.display = display;
		this.parent = parent;
		this.x = class_3532.method_15375(display.x() * 28.0F);
		this.y = class_3532.method_15375(display.y() * 27.0F);
		if (parent != null) {
			parent.children.add(this);
		}
	}

	/** The line from the parent's centre across and then down to this one's; a border pass is black and 1 wider each side. */
	public void method_2323(class_332 context, int x, int y, boolean border) {
		if (this.parent != null) {
			int fromX = x + this.parent.x + SIZE / 2;
			int fromY = y + this.parent.y + SIZE / 2;
			int toX = x + this.x + SIZE / 2;
			int toY = y + this.y + SIZE / 2;
			int wide = border ? 1 : 0;
			int color = border ? 0xFF000000 : 0xFFFFFFFF;
			context.method_25294(Math.min(fromX, toX) - wide, fromY - wide, Math.max(fromX, toX) + 1 + wide, fromY + 1 + wide, color);
			context.method_25294(toX - wide, Math.min(fromY, toY) - wide, toX + 1 + wide, Math.max(fromY, toY) + 1 + wide, color);
		}
		this.children.forEach(child -> child.method_2323(context, x, y, border));
	}

	public void method_2325(class_332 context, int x, int y) {
		// A flat box, where the game draws a frame sprite.
		context.method_25294(x + this.x, y + this.y, x + this.x + SIZE, y + this.y + SIZE, 0xFF8B8B8B);
		context.method_51427(this.display.method_821(), x + this.x + 5, y + this.y + 5);
		this.children.forEach(child -> child.method_2325(context, x, y));
	}

	public boolean method_2329(int originX, int originY, int mouseX, int mouseY) {
		int left = originX + this.x;
		int top = originY + this.y;
		return mouseX >= left && mouseX < left + SIZE && mouseY >= top && mouseY < top + SIZE;
	}

	public void method_2331(class_332 context, int originX, int originY, float alpha, int x, int y) {
		class_327 textRenderer = class_310.method_1551().field_1772;
		int left = originX + this.x;
		int top = originY + this.y;
		// Only the title; the game's tooltip also shows the description.
		context.method_25294(left, top, left + SIZE + 8 + textRenderer.method_27525(this.display.title()), top + SIZE, 0xFF0060A0);
		context.method_51427(this.display.method_821(), left + 5, top + 5);
		context.method_27535(textRenderer, this.display.title(), left + SIZE + 4, top + 9, -1);
	}
}
