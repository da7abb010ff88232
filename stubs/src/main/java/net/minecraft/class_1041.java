package net.minecraft;

/** Stand-in for the game window: its GUI-scaled size and its scale factor. */
public record class_1041(int method_4486, int method_4502, int method_4495) {
	public int method_4506() {
		return this.method_4502 * this.method_4495;
	}
}
