package net.minecraft;

/** Stand-in for an advancement: here only its display. */
public final class class_161 {
	public final class_185 display;

	public class_161(class_185 display) {
		this.display = display;
	}
}
