/*
 * Exposes private fields of class_454 through Mixin-generated accessors. These cover the root
 * widget, the widget map keyed by class_161, the view origin, the pan limits, the initialized flag
 * and the alpha value. Origin, initialized and alpha have both getters and setters, so a caller
 * can move a tab's view or reset its state. The four pan limits can only be read.
 */
package nico.refreshed_advancements_screen.mixin.client.accessor;

import java.util.Map;

import net.minecraft.class_161;
import net.minecraft.class_454;
import net.minecraft.class_456;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_454.class)
public interface AdvancementTabAccessor {
    @Accessor("field_2696")
    class_456 refreshed_advancements$getRootWidget();

    @Accessor("field_2690")
    double refreshed_advancements$getOriginX();

    @Accessor("field_2689")
    double refreshed_advancements$getOriginY();

    /**
     * Each setter targets the same field name as its getter, so a value written here is read back
     * by the matching getter above.
     */
    @Accessor("field_2690")
    void refreshed_advancements$setOriginX(double originX);

    @Accessor("field_2689")
    void refreshed_advancements$setOriginY(double originY);

    @Accessor("field_2683")
    boolean refreshed_advancements$isInitialized();

    @Accessor("field_2683")
    void refreshed_advancements$setInitialized(boolean initialized);

    @Accessor("field_2692")
    int refreshed_advancements$getMaxPanX();

    @Accessor("field_2691")
    int refreshed_advancements$getMaxPanY();

    @Accessor("field_2694")
    int refreshed_advancements$getMinPanX();

    @Accessor("field_2693")
    int refreshed_advancements$getMinPanY();

    @Accessor("field_2685")
    Map<class_161, class_456> refreshed_advancements$getWidgets();

    @Accessor("field_2688")
    float refreshed_advancements$getAlpha();

    @Accessor("field_2688")
    void refreshed_advancements$setAlpha(float alpha);
}
