package net.minecraft;

/** Stand-in for an advancement's display: title, icon and place in the tree. */
public record class_185(class_2561 title, class_1799 icon, float x, float y) {
	public class_1799 method_821() {
		return this.icon;
	}
}
