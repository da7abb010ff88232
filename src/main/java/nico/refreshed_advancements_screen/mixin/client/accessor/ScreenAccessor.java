/*
 * Gives read access to the list of class_4068 drawables stored in field_33816 of class_437.
 * class_437 is the type MinecraftClientMixin receives in method_1507.
 */
package nico.refreshed_advancements_screen.mixin.client.accessor;

import java.util.List;

import net.minecraft.class_4068;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("field_33816")
    List<class_4068> refreshed_advancements$getDrawables();
}
