package net.minecraft;

/** Stand-in for the font renderer: every character is 6 pixels wide and a line is 9 high. */
public class class_327 {
	public final int field_2000 = 9;

	public int method_27525(class_2561 text) {
		// Fixed here; the game's font adds up each glyph's own width.
		return text.getString().length() * 6;
	}
}
