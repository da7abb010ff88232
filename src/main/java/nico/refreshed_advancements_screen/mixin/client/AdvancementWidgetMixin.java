package nico.refreshed_advancements_screen.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_456;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_456.class)
public abstract class AdvancementWidgetMixin {

    /**
     * Runs just before the matched item-render call inside method_2331.
     */
    @Inject(method = "method_2331",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_918;method_27953(Lnet/minecraft/class_1799;II)V"))
    public void refreshed_advancements$drawTooltip$renderInGui(class_4587 matrixStack, int width, int height, float alpha, int x, int y, CallbackInfo ci) {
        // Shifts the item draw 400 toward the viewer before the call, so it is not hidden behind
        // nearby tooltip layers.
        RenderSystem.translated(0, 0, 400);
    }
}
