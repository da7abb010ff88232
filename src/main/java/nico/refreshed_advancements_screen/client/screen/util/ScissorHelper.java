/*
 * Restricts OpenGL drawing to a rectangle given in scaled screen units, converting it to
 * framebuffer pixels; each enableScissor call must be followed by disableScissor, since the test
 * stays on until then.
 */
package nico.refreshed_advancements_screen.client.screen.util;

import net.minecraft.class_1041;
import net.minecraft.class_310;

import org.lwjgl.opengl.GL11;

public class ScissorHelper {
    public static void enableScissor(float x, float y, float width, float height) {
        class_1041 window = class_310.method_1551().method_22683();
        double scale = window.method_4495();
        int framebufferHeight = window.method_4506();

        int scissorX = (int) (x * scale);
        // OpenGL measures scissor y from the bottom, so the rectangle's bottom edge is flipped:
        // framebuffer height 1000, y 10, height 20, scale 2 gives 1000 - 60 = 940.
        int scissorY = framebufferHeight - (int) ((y + height) * scale);

        int scissorWidth = (int) (width * scale);
        int scissorHeight = (int) (height * scale);

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
