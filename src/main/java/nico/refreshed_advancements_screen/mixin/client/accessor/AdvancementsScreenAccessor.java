/*
 * Exposes private fields of class_457: the class_632 handler, the tab map keyed by class_161, the
 * selected tab and the moving-tab flag. MinecraftClientMixin reads the handler to build its
 * replacement screen.
 */
package nico.refreshed_advancements_screen.mixin.client.accessor;

import java.util.Map;

import net.minecraft.class_161;
import net.minecraft.class_454;
import net.minecraft.class_457;
import net.minecraft.class_632;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_457.class)
public interface AdvancementsScreenAccessor {
    @Accessor("field_2721")
    class_632 refreshed_advancements$getAdvancementHandler();

    @Accessor("field_2719")
    Map<class_161, class_454> refreshed_advancements$getTabs();

    @Accessor("field_2720")
    class_454 refreshed_advancements$getSelectedTab();

    /**
     * The selected tab and the moving flag can both be written as well as read.
     */
    @Accessor("field_2720")
    void refreshed_advancements$setSelectedTab(class_454 selectedTab);

    @Accessor("field_2718")
    boolean refreshed_advancements$isMovingTab();

    @Accessor("field_2718")
    void refreshed_advancements$setMovingTab(boolean movingTab);
}
