/*
 * A list button for one tab. It draws a horizontal gradient background (lighter when its tab is
 * the screen's selected one), an icon scaled to 0.8, and the tab's title, which scrolls back and
 * forth when it is too wide. method_75752 and method_75793 are empty, so all drawing happens in
 * method_25394. The gradient helpers turn position and size into inclusive corner coordinates and
 * forward them to HorizontalColoredQuadGuiElementRenderState.
 */
package nico.refreshed_advancements_screen.client.screen.widget;

import net.minecraft.class_12225;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_454;

public class RefreshedAdvancementsButton extends class_4185 {

    protected final class_454 advancementTab;
    protected final RefreshedAdvancementsTabList parent;

    protected RefreshedAdvancementsButton(RefreshedAdvancementsTabList parent, int x, int y, int width, int height, class_454 advancementTab, class_4185.class_4241 onPress, class_4185.class_7841 narrationSupplier) {
        // The button's message is advancementTab.method_2309(), which drawScrollableText later
        // reads back through method_25369.
        super(x, y, width, height, advancementTab.method_2309(), onPress, narrationSupplier);
        this.parent = parent;
        this.advancementTab = advancementTab;
    }


    protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) { }

	@Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Uses an identity comparison with the screen's selected tab.
        if (parent.getScreen().getSelectedTab() == advancementTab) {
            fillGradient(context, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), 0x3FFFFFFF, 0x00000000);
        } else {
            fillGradient(context, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), 0xBF000000, 0x00000000);
        }
        // field_22763 picks white or grey, and field_22765 scaled to 0 to 255 becomes the alpha
        // byte: 1.0 gives 0xFF.
        int rgb = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        context.method_51448().pushMatrix();
        // Moves to the button corner and 1 pixel down, scales by 0.8, then offsets 1.8 units in
        // scaled space, which is 1.44 screen pixels.
        context.method_51448().translate(this.method_46426(), this.method_46427() + 1);
        context.method_51448().scale(0.8f, 0.8f);
        context.method_51448().translate(1.8f, 1.8f);
        context.method_51427(this.advancementTab.method_35736().method_821(), 0, 0);
        context.method_51448().popMatrix();
        // The title starts 16 pixels right of the button's left edge, beside the icon.
        this.drawScrollableText(context, class_310.method_1551().field_1772, 16, rgb | class_3532.method_15386(this.field_22765 * 255.0f) << 24);
    }

    @Override
    protected void method_75793(class_12225 drawer) {

    }

    protected void drawScrollableText(class_332 context, class_327 textRenderer, int xMargin, int color) {
        int startX = this.method_46426() + xMargin;
        int endX = this.method_46426() + this.method_25368();
        // startX is passed as both centerX and startX, so text that fits is drawn left-aligned at
        // startX.
        this.drawText(context, textRenderer, this.method_25369(), startX, startX, this.method_46427(), endX, this.method_46427() + this.method_25364(), color);
    }

    protected void drawText(class_332 context, class_327 textRenderer, class_2561 text, int centerX, int startX, int startY, int endX, int endY, int color) {
        int textWidth = textRenderer.method_27525(text);
        // Centres a 9-pixel line: for y 13 and height 18, (13 + 31 - 9) / 2 + 1 = 18.
        int renderY = (startY + endY - 9) / 2 + 1;
        int availableWidth = endX - startX;
        if (textWidth > availableWidth) {
            // Text is too wide: scroll it back and forth inside the clipped area
            int overflow = textWidth - availableWidth;
            double time = class_156.method_658() / 1000.0;
            // The cycle lasts at least 3 seconds; a 20-pixel overflow gives max(10, 3) = 10. The
            // nested sin and cos keep progress between 0 and 1, with slowdowns at both ends, and
            // it maps to an offset from 0 to overflow. The clip spans startX to endX over the
            // screen's full height.
            double period = Math.max(overflow * 0.5, 3.0);
            double progress = Math.sin((Math.PI / 2) * Math.cos(2.0 * Math.PI * time / period)) / 2.0 + 0.5;
            double scrollOffset = class_3532.method_16436(progress, 0.0, overflow);
            context.method_44379(startX, 0, endX, this.parent.getScreen().field_22790);
            context.method_27535(textRenderer, text, startX - (int)scrollOffset, renderY, color);
            context.method_44380();
        } else {
            context.method_27535(textRenderer, text, centerX, renderY, color);
        }
    }

    public void fillGradient(class_332 context, int x, int y, int width, int height, int startColor, int endColor) {
		// Converts size to inclusive end coordinates: x 2 and width 76 give endX 77.
		fillGradientBetween(context, x, y, x + width - 1, y + height - 1, startColor, endColor);
	}

    private void fillGradientBetween(class_332 context, int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
		fillGradient(context, startX, startY, endX, endY, 0, colorStart, colorEnd);
	}

    private void fillGradient(
			class_332 context, int startX, int startY, int endX, int endY, int z, int colorStart, int colorEnd
	) {
		HorizontalColoredQuadGuiElementRenderState.fillGradient(
				context, startX, startY, endX, endY, z, colorStart, colorEnd
		);
	}
}
