package net.minecraft;

/** Stand-in for an advancement placed in the tree under its parent (none for a root). */
public record class_8781(class_8779 entry, class_8781 parent) {
	public class_8779 method_53649() {
		return this.entry;
	}

	public class_8781 root() {
		return this.parent == null ? this : this.parent.root();
	}
}
