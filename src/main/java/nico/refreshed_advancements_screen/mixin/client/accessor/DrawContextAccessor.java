/*
 * Mixin interface targeting class_332 that declares no accessor methods.
 */
package nico.refreshed_advancements_screen.mixin.client.accessor;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_332.class)
public interface DrawContextAccessor {

}
