package net.minecraft;

/** Stand-in for a mutable text component holding a plain string. */
public class class_5250 implements class_2561 {
	private final String string;

	public class_5250(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return this.string;
	}
}
