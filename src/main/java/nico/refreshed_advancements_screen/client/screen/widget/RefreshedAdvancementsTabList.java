/*
 * A vertically scrolling list of buttons inside the screen's left column. addAdvancementTab stacks
 * buttons below a 13-pixel title area in 20-pixel steps. draw renders the scrollbar, then the
 * buttons inside a clip shifted up by scrollAmount. mouseClicked adds scrollAmount back to y so
 * hit tests match what is drawn. setScrollAmount keeps scrollAmount between 0 and getMaxScroll.
 */
package nico.refreshed_advancements_screen.client.screen.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_11909;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_454;
import net.minecraft.class_8021;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;

public class RefreshedAdvancementsTabList implements class_8021 {

	public static final int BUTTON_MARGIN = 2;
    public static final int BUTTON_HEIGHT = 18;
    public static final int TITLE_AREA_HEIGHT = 13;
	private static final int SCROLLBAR_WIDTH = 2;
	private static final int SCROLLBAR_MIN_HEIGHT = 8;
	public final List<class_339> widgets;
	public final RefreshedAdvancementsScreen screen;
	public int x;
	public int y;
	public int width;
	public int height;
	/**
	 * Pixels the content is shifted up; 0 shows the top.
	 */
	private double scrollAmount = 0;

	/**
	 * Takes edges rather than sizes: width = right - left and height = bottom - top.
	 */
	public RefreshedAdvancementsTabList(RefreshedAdvancementsScreen screen, int left, int top, int right, int bottom) {
		this.x = left;
		this.y = top;
		this.width = right - left;
		this.height = bottom - top;
		this.widgets = new ArrayList<>();
		this.screen = screen;
	}

	public void addAdvancementTab(class_454 tab) {
		// The third button (index 2) lands at 20 * 2 + 13 = 53. Each button is 76 pixels wide at x
		// 2, and pressing it calls screen.method_2866 with the tab's
		// method_53813().method_53649().
		int buttonY = (RefreshedAdvancementsTabList.BUTTON_HEIGHT + RefreshedAdvancementsTabList.BUTTON_MARGIN) * this.widgets.size() + RefreshedAdvancementsTabList.TITLE_AREA_HEIGHT;
		
		RefreshedAdvancementsButton button = new RefreshedAdvancementsButton(
			 this, RefreshedAdvancementsTabList.BUTTON_MARGIN, buttonY,
			 this.width - 2 * RefreshedAdvancementsTabList.BUTTON_MARGIN,
			RefreshedAdvancementsTabList.BUTTON_HEIGHT, tab,
			 widget -> this.screen.method_2866(tab.method_53813().method_53649()),
			Supplier::get
		);
		this.widgets.add(button);
	}

	/**
	 * The bottom edge of the last widget, which works because buttons are appended top to bottom;
	 * an empty list gives 0.
	 */
	private int getContentHeight() {
		if (this.widgets.isEmpty()) return 0;
		class_339 lastWidget = this.widgets.get(this.widgets.size() - 1);
		return lastWidget.method_46427() + lastWidget.method_25364();
	}

	private double getMaxScroll() {
		// Includes 4 pixels of slack: a bottom edge of 211 in a list 200 high allows 15 pixels of
		// scroll.
		return Math.max(0, this.getContentHeight() - this.height + 4);
	}

	private void setScrollAmount(double amount) {
		this.scrollAmount = Math.max(0, Math.min(amount, this.getMaxScroll()));
	}

	public void draw(class_332 context, int mouseX, int mouseY, float tickDelta) {
		this.drawScrollbar(context);
		// The clip starts at y 13, so scrolled buttons never cover the title, and the content is
		// shifted 1 pixel right.
		context.method_44379(this.x, TITLE_AREA_HEIGHT, this.x + this.width, this.y + this.height);
        context.method_51448().pushMatrix();
        context.method_51448().translate(1, (float) -this.scrollAmount);
		for (class_339 widget : this.widgets) {
			widget.method_25394(context, mouseX, mouseY, tickDelta);
		}
		context.method_51448().popMatrix();
		context.method_44380();
	}

	private void drawScrollbar(class_332 context) {
		int contentHeight = this.getContentHeight();
		int viewportHeight = this.height - TITLE_AREA_HEIGHT;

		// The thumb height is proportional to the visible share: a 187-pixel viewport and 211
		// pixels of content give 187 * 187 / 211 = 165, never less than 8.
		if (contentHeight > viewportHeight && viewportHeight > 0) {
			int scrollbarX = this.x;
			int scrollbarY = this.y + TITLE_AREA_HEIGHT;
			int scrollbarHeight = Math.max(
				SCROLLBAR_MIN_HEIGHT,
				(int) ((double) viewportHeight * viewportHeight / contentHeight)
			);

        int maxThumbOffset = viewportHeight - scrollbarHeight;
        double maxScroll = this.getMaxScroll();
        // Maps scrollAmount / maxScroll onto the free track length; when there is nothing to
        // scroll, the thumb stays at the top.
        int thumbOffset = maxScroll > 0 ? (int) ((this.scrollAmount / maxScroll) * maxThumbOffset) : 0;

        // Dark background around the thumb
        context.method_25294(0, 0, SCROLLBAR_WIDTH, scrollbarY + thumbOffset, 0x70000000);
        context.method_25294(0, scrollbarY + thumbOffset + scrollbarHeight, SCROLLBAR_WIDTH, this.height, 0x70000000);

        // Scrollbar thumb
        context.method_25294(
            scrollbarX,
            scrollbarY + thumbOffset,
            scrollbarX + SCROLLBAR_WIDTH,
            scrollbarY + thumbOffset + scrollbarHeight,
            0x33FFFFFF);
			} else {
			// No scrollbar needed, but still draw the background
			context.method_25294(0, 0, SCROLLBAR_WIDTH, this.height, 0x70000000);
			}
		}

	public boolean mouseScrolled(double mouseX, double mouseY, double verticalAmount) {
		// Returns false outside the list or when nothing can scroll. A positive amount lowers
		// scrollAmount, moving toward the top.
		if (mouseX < this.x || mouseX >= this.x + this.width || mouseY < this.y || mouseY >= this.y + this.height) {
			return false;
		}

		if (this.getMaxScroll() <= 0) return false;

		this.setScrollAmount(this.scrollAmount - verticalAmount);
		return true;
    }

	public boolean mouseClicked(class_11909 click, boolean doubled, double mouseX, double mouseY, int button) {
		// Ignores clicks in the title area. The y passed on is shifted by scrollAmount into
		// content coordinates, and only the first widget hit receives a new click carrying the
		// original comp_4800 value.
		if (mouseX < this.x || mouseX >= this.x + this.width || mouseY < this.y + TITLE_AREA_HEIGHT || mouseY >= this.y + this.height) {
			return false;
		}

		double adjustedMouseY = mouseY + this.scrollAmount;

		for (class_339 widget : this.widgets) {
			if (widget.method_25405(mouseX, adjustedMouseY)) {
				widget.method_25348(new class_11909(mouseX, adjustedMouseY, click.comp_4800()), doubled);
				return true;
            }
        }

        return false;
	}

	@Override
	public void method_46421(int x) {
		this.x = x;
	}

	@Override
	public void method_46419(int y) {
		this.y = y;
	}

	@Override
	public int method_46426() {
		return this.x;
	}

	@Override
	public int method_46427() {
		return this.y;
	}

	@Override
	public int method_25368() {
		return this.width;
	}

	@Override
	public int method_25364() {
		return this.height;
	}

	@Override
	public void method_48206(Consumer<class_339> consumer) {
		this.widgets.forEach(consumer);
	}

	public RefreshedAdvancementsScreen getScreen() {
		return this.screen;
	}
    
}
