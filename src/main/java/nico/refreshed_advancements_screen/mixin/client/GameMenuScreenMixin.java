/*
 * Redirects the first button built through method_47900 inside method_20543 so that its screen
 * supplier opens a RefreshedAdvancementsScreen instead of the one passed in, unless the static
 * vanillaMode flag is set.
 */
package nico.refreshed_advancements_screen.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    /**
     * Needed only so the mixin compiles as a subclass of class_437; Mixin does not merge this
     * constructor into the target class.
     */
    private GameMenuScreenMixin(class_2561 title) {
        super(title);
    }
    // Opens the refreshed advancements screen with the player's advancement handler
    @Unique
    private final Supplier<class_437> refreshedScreenSupplier = () -> new RefreshedAdvancementsScreen(field_22787.field_1724.field_3944.method_2869());
    /**
     * Static, so one setting applies to every instance; when true, the caller's supplier passes
     * through unchanged.
     */
    @Unique
    private static boolean vanillaMode = false;
    @WrapOperation(
            method = "method_20543",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_433;method_47900(Lnet/minecraft/class_2561;Ljava/util/function/Supplier;)Lnet/minecraft/class_4185;",
                    ordinal = 0
            )
    )
    public class_4185 refreshed_advancements$wrapAdvancementsButton(class_433 instance, class_2561 text, Supplier<class_437> screenSupplier, Operation<class_4185> original){
        // Only the supplier argument is swapped and the original call still builds the button;
        // refreshedScreenSupplier reads the client fields only when it is invoked, not here.
        return original.call(instance,text,vanillaMode ? screenSupplier : refreshedScreenSupplier);
    }

}
