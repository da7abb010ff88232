package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's advancements screen, as far as a subclass needs it: the handler, the
 * tabs it reports (one a root advancement) and the selected tab.
 */
public class class_457 extends class_437 implements class_632.class_633 {
	private final class_632 field_2721;
	private final Map<class_161, class_454> field_2719 = new LinkedHashMap<>();
	private class_454 field_2720;
	private boolean field_2718;

	/**
	 * Unlike the game's, init never registers this as the handler's listener.
	 */
	public class_457(class_632 advancementHandler) {
		super(class_2561.method_43471("gui.advancements"));
		this.field_2721 = advancementHandler;
	}

	@Override
	public void method_723(class_8781 root) {
		this.field_2719.put(root.method_53649().value(), new class_454(root));
	}

	@Override
	public void method_721(class_8781 advancement) {
		class_454 tab = this.field_2719.get(advancement.root().method_53649().value());
		if (tab != null) {
			tab.addWidget(advancement);
		}
	}

	@Override
	public void method_2866(class_8779 tab) {
		this.field_2720 = tab == null ? null : this.field_2719.get(tab.value());
	}
}
