/*
 * Wraps class_310's method_1507 so that each call passing an instance of class_457 instead runs
 * the original method with a RefreshedAdvancementsScreen built from that screen's handler. Every
 * other argument passes through to the original unchanged.
 */
package nico.refreshed_advancements_screen.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_457;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;
import nico.refreshed_advancements_screen.mixin.client.accessor.AdvancementsScreenAccessor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    // Replaces the vanilla advancements screen (exact class only, not subclasses) with the refreshed one
    @WrapMethod(method = "method_1507")
    public void refreshed_advancements$wrapSetScreen(class_437 screen, Operation<Void> original) {
        // The check uses getClass() equality rather than instanceof, so subclasses of class_457
        // are left alone, and a null argument skips straight to the plain call below.
        if (screen != null && screen.getClass() == class_457.class) {
            // The cast works because AdvancementsScreenAccessor is mixed into class_457, and the
            // incoming screen is dropped after its handler is read.
            original.call(new RefreshedAdvancementsScreen(((AdvancementsScreenAccessor) screen).refreshed_advancements$getAdvancementHandler()));
            return;
        }

        original.call(screen);
    }
}
