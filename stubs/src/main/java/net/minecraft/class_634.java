package net.minecraft;

/** Stand-in for the client's play network handler, which owns the advancement handler. */
public class class_634 {
	private final class_632 advancementHandler = new class_632();

	public class_632 method_2869() {
		return this.advancementHandler;
	}
}
