package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the client's advancement store: what the server sent, the selected tab, and the
 * listener (a screen) that is told of them.
 */
public class class_632 {
	private final Map<String, class_8781> advancements = new LinkedHashMap<>();
	private class_633 listener;
	private class_8779 selectedTab;

	/** What the server does when it sends an advancement; the parent must have come before. */
	public void add(String id, String parentId, String title, String icon, float x, float y) {
		class_8781 parent = parentId == null ? null : this.advancements.get(parentId);
		if (parentId != null && parent == null || this.advancements.containsKey(id)) {
			throw new IllegalArgumentException(this.advancements.containsKey(id) ? "duplicate advancement " + id : "unknown parent " + parentId);
		}
		class_185 display = new class_185(new class_5250(title), new class_1799(icon), x, y);
		class_8781 advancement = new class_8781(new class_8779(id, new class_161(display)), parent);
		this.advancements.put(id, advancement);
		if (this.listener != null) {
			if (parent == null) {
				this.listener.method_723(advancement);
			}
			else {
				this.listener.method_721(advancement);
			}
		}
	}

	/** Reports the roots, then the others, then the selection to the new listener. */
	public void method_2862(class_633 listener) {
		this.listener = listener;
		if (listener != null) {
			this.advancements.values().stream().filter(a -> a.parent() == null).forEach(listener::method_723);
			this.advancements.values().stream().filter(a -> a.parent() != null).forEach(listener::method_721);
			listener.method_2866(this.selectedTab);
		}
	}

	/**
	 * Ignores local; the game sends an open-tab packet to the server when it is set.
	 */
	public void method_2864(class_8779 tab, boolean local) {
		this.selectedTab = tab;
		if (this.listener != null) {
			this.listener.method_2866(tab);
		}
	}

	/** Stand-in for the listener that the store tells of roots, other advancements and the selection. */
	public interface class_633 {
		void method_723(class_8781 root);

		void method_721(class_8781 advancement);

		void method_2866(class_8779 tab);
	}
}
