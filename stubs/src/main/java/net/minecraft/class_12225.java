package net.minecraft;

/** Stand-in for the consumer that a button hands its label to be drawn. */
public interface class_12225 {
	void text(class_2561 text);
}
