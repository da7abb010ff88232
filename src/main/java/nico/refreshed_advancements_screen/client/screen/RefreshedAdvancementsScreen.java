/*
 * Lays out the screen as a fixed-width left column holding a scrollable list of tab buttons, with
 * the selected tab's tree drawn to its right. method_25426 empties the tab map and selection,
 * registers the screen with the manager, picks a selection, then builds one list button per tab.
 * method_25394 draws background, drawables, column border, list, title, tree and tooltip in that
 * order. Mouse handlers split on SCROLL_AREA_WIDTH: the left side goes to the list, the right side
 * drags or scrolls the tab content through moveTabContent, which clamps the origin. Tabs,
 * selection, the moving flag and the manager are reached only through the accessor casts at the
 * end of the class.
 */
package nico.refreshed_advancements_screen.client.screen;

import java.util.Map;

import net.minecraft.class_11909;
import net.minecraft.class_161;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4068;
import net.minecraft.class_454;
import net.minecraft.class_456;
import net.minecraft.class_457;
import net.minecraft.class_632;

import nico.refreshed_advancements_screen.client.screen.widget.RefreshedAdvancementsTabList;
import nico.refreshed_advancements_screen.mixin.client.accessor.AdvancementTabAccessor;
import nico.refreshed_advancements_screen.mixin.client.accessor.AdvancementsScreenAccessor;
import nico.refreshed_advancements_screen.mixin.client.accessor.ScreenAccessor;

import org.jetbrains.annotations.Nullable;

public class RefreshedAdvancementsScreen extends class_457 implements class_632.class_633 {

	/**
	 * Column width in pixels; it is also the x offset of the tree area and the split point used by
	 * every mouse handler.
	 */
	protected static final int SCROLL_AREA_WIDTH = 80;
	private static final class_2561 SAD_LABEL_TEXT = class_2561.method_43471("advancements.sad_label");
	private static final class_2561 EMPTY_TEXT = class_2561.method_43471("advancements.empty");
	private static final class_2561 ADVANCEMENTS_TEXT = class_2561.method_43471("gui.advancements");

	/**
	 * Rebuilt on every method_25426 call, which drops earlier buttons and scroll position; it
	 * stays null until the first call.
	 */
	private RefreshedAdvancementsTabList tabWidgetList;

	public RefreshedAdvancementsScreen(class_632 advancementHandler) {
		super(advancementHandler);
	}

	@Override
	protected void method_25426() {
		this.tabWidgetList = new RefreshedAdvancementsTabList(this, 0, 0, RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH, field_22790);
		// The map and the selection are emptied before method_2862(this), so the buttons built
		// below reflect only the map as it stands after that call.
		this.getTabs().clear();
		this.setSelectedTab(null);
		this.getManager().method_2862(this);
		// When nothing became selected but tabs exist, the first tab in map iteration order is
		// passed to method_2864; otherwise the current selection, or null, is passed back.
		if (this.getSelectedTab() == null && !this.getTabs().isEmpty()) {
			class_454 advancementTab = this.getTabs().values().iterator().next();
			this.getManager().method_2864(advancementTab.method_53813().method_53649(), true);
		}
		else {
			this.getManager()
					.method_2864(this.getSelectedTab() == null ? null : this.getSelectedTab().method_53813().method_53649(), true
					);
		}
		// Buttons are added in map iteration order, and each one's y depends on its index.
		this.getTabs().values().forEach(tab->this.tabWidgetList.addAdvancementTab(tab));
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.field_59826.method_70926();
		method_25420(context, mouseX, mouseY, delta);
		// super.method_25394 is not called; the screen's registered drawables are drawn directly
		// through the accessor.
		for (class_4068 drawable : ((ScreenAccessor) this).refreshed_advancements$getDrawables())
			drawable.method_25394(context, mouseX, mouseY, delta);
		// Two one-pixel lines at x 80 and 81, from y -1 to height + 1, form the column border: a
		// dark one at alpha 0xBF and a faint light one at alpha 0x33.
		context.method_51742(RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH, -1, field_22790 + 1, 0xBF000000);
		context.method_51742(RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH + 1, -1, field_22790 + 1, 0x33FFFFFF);
		// The shading starts at x 2, which leaves the two-pixel strip that the list's scrollbar
		// draws itself.
		context.method_25294(2, 0, RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH, field_22790, 0x70000000);
		this.tabWidgetList.draw(context, mouseX, mouseY, delta);
		// Centres the title in the column: a title 60 pixels wide gives x (80 - 60) / 2 = 10, at y
		// 3.
		context.method_27535(
				this.field_22793, ADVANCEMENTS_TEXT, (RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH - this.field_22793.method_27525(ADVANCEMENTS_TEXT)) / 2, 3, -1
		);
		this.drawAdvancementTree(context, mouseX, mouseY, RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH);
		// Drawn last so the hover overlay and tooltip sit on top of the tree and the list.
		this.drawWidgetTooltip(context, mouseX, mouseY, RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH, 0);
	}

	/**
	 * x is the left edge of the tree area. With no selection, centerX = width / 2 + x / 2 is the
	 * midpoint between x and the screen edge: for width 400 and x 80 it is 200 + 40 = 240. The
	 * second line sits one font height plus 2 pixels below the first.
	 */
	private void drawAdvancementTree(class_332 context, int mouseX, int mouseY, int x) {
		class_454 advancementTab = this.getSelectedTab();
		if (advancementTab == null) {
			int centerX = this.field_22789 / 2 + x / 2;
			int centerY = this.field_22790 / 2;
			int emptyTextY = centerY - this.field_22793.field_2000 / 2;
			context.method_25294(x, 0, this.field_22789, this.field_22790, 0x55000000);
			context.method_27534(this.field_22793, EMPTY_TEXT, centerX, emptyTextY, -1);
			context.method_27534(this.field_22793, SAD_LABEL_TEXT, centerX, emptyTextY + this.field_22793.field_2000 + 2, -1);
		}
		else {
			this.drawAdvancementTabContent(advancementTab, context, x);
		}
		
	}

	/**
	 * Converts the mouse position into tree-area coordinates: with x 80, a pointer at x 100
	 * becomes 20.
	 */
	private void drawWidgetTooltip(class_332 context, int mouseX, int mouseY, int x, int y) {
		if (this.getSelectedTab() != null) {
			context.method_51448().pushMatrix();
			this.drawAdvancementWidgetTooltip(this.getSelectedTab(), context, mouseX - x, mouseY - y, x, y);
			context.method_51448().popMatrix();
		}
		
	}

	/**
	 * A per-tab alpha drives the darkening overlay. A frame with a hovered widget raises it by
	 * 0.02, capped at 0.3; a frame without one lowers it by 0.04, floored at 0. Starting from 0,
	 * fifteen hovered frames reach 0.3, and 0.3 * 255 = 76.5 goes into the top byte of the fill
	 * colour.
	 */
	public void drawAdvancementWidgetTooltip(class_454 tab, class_332 context, int mouseX, int mouseY, int x, int y) {
		AdvancementTabAccessor accessor = (AdvancementTabAccessor) tab;
		context.method_51448().pushMatrix();
		// Shifts drawing right by the column width, so the fill at 0, 0 starts at x 80.
		context.method_51448().translate(RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH, 0.0F);
		context.method_25294(
                0,
                0,
                this.field_22789,
                this.field_22790,
                class_3532.method_15375(accessor.refreshed_advancements$getAlpha() * 255.0F) << 24
        );
		boolean hovered = false;
		int originX = class_3532.method_15357(accessor.refreshed_advancements$getOriginX());
		int originY = class_3532.method_15357(accessor.refreshed_advancements$getOriginY());

		// The bounds test is strict, so a pointer at exactly 0 or exactly the screen size hovers
		// nothing. Only the first widget that reports a hit is drawn, because of the break.
		if (mouseX > 0 && mouseX < this.field_22789 && mouseY > 0 && mouseY < this.field_22790) {
			for (class_456 advancementWidget : accessor.refreshed_advancements$getWidgets().values()) {
				if (advancementWidget.method_2329(originX, originY, mouseX, mouseY)) {
					hovered = true;
					advancementWidget.method_2331(context, originX, originY, accessor.refreshed_advancements$getAlpha(), x, y);
					break;
				}
			}
		}
		context.method_51448().popMatrix();
		// The alpha is updated after drawing, so the change shows on the next frame.
		float alpha = accessor.refreshed_advancements$getAlpha();
        if (hovered) {
            alpha = class_3532.method_15363(alpha + 0.02F, 0.0F, 0.3F);
        } else {
            alpha = class_3532.method_15363(alpha - 0.04F, 0.0F, 1.0F);
        }
        accessor.refreshed_advancements$setAlpha(alpha);
	}

	/**
	 * On a tab's first draw, while its initialized flag is false, the origin is set so the middle
	 * of the pan range lands at the view centre. For a 320-wide view and a pan range of 0 to 200:
	 * 160 - 100 = 60. Because the flag is stored on the tab, later drags are not reset.
	 */
	private void drawAdvancementTabContent(class_454 advancementTab, class_332 context, int xOffset) {
		AdvancementTabAccessor accessor = (AdvancementTabAccessor) advancementTab;
		if (!accessor.refreshed_advancements$isInitialized()) {
			double viewWidth = this.field_22789 - RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH;
			double viewHeight = this.field_22790;
			double centerX = viewWidth / 2.0D;
			double centerY = viewHeight / 2.0D;

			double contentCenterX = (accessor.refreshed_advancements$getMinPanX() + accessor.refreshed_advancements$getMaxPanX()) / 2.0D;
			double contentCenterY = (accessor.refreshed_advancements$getMinPanY() + accessor.refreshed_advancements$getMaxPanY()) / 2.0D;

			accessor.refreshed_advancements$setOriginX(centerX - contentCenterX);
			accessor.refreshed_advancements$setOriginY(centerY - contentCenterY);
			accessor.refreshed_advancements$setInitialized(true);
		}
		// With xOffset 80 the clip starts at x 82, just past the two border lines.
		context.method_44379(xOffset + 2, 0, this.field_22789, this.field_22790);
		context.method_51448().pushMatrix();
        context.method_51448().translate(xOffset, 0.0F);
        int x = class_3532.method_15357(accessor.refreshed_advancements$getOriginX());
        int y = class_3532.method_15357(accessor.refreshed_advancements$getOriginY());
        // The root widget is drawn in three passes, method_2323 with true, then with false, then
        // method_2325; later passes draw over earlier ones.
        accessor.refreshed_advancements$getRootWidget().method_2323(context, x, y, true);
        accessor.refreshed_advancements$getRootWidget().method_2323(context, x, y, false);
        accessor.refreshed_advancements$getRootWidget().method_2325(context, x, y);
		context.method_51448().popMatrix();
		context.method_44380();
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		double mouseX = click.comp_4798();
		double mouseY = click.comp_4799();
		int button = click.method_74245();
		// A left click right of x 80 starts a drag, and any click left of 80 goes to the list. A
		// click at exactly 80, or a non-left click right of the column, falls through to super.
		if (button == 0 && mouseX > RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH) {
			this.setMovingTab(true);
			return true;
		}
		else if (mouseX < RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH) {
			return this.tabWidgetList.mouseClicked(click, doubled, mouseX, mouseY, button);
		}
		return super.method_25402(click, doubled);
	}

	@Override
	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		double mouseX = click.comp_4798();
		int button = click.method_74245();
		// Dragging continues only while the moving flag is set and the pointer is at or right of x
		// 80. Once the pointer enters the column, the flag is cleared and panning stops until the
		// next press.
		if (button == 0 && this.isMovingTab() && mouseX >= RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH) {
			class_454 tab = this.getSelectedTab();
			if (tab != null) {
				this.moveTabContent(tab, deltaX, deltaY);
			}
			return true;
		}
		this.setMovingTab(false);
		return super.method_25403(click, deltaX, deltaY);
	}

	@Override
	public boolean method_25406(class_11909 click) {
		int button = click.method_74245();
		if (button == 0 && this.isMovingTab()) {
			// setMovingTab returns its argument, so this clears the flag and returns true.
			return !this.setMovingTab(false);
		}
		return super.method_25406(click);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		// Right of the column, each scroll step pans 12 pixels per axis; with no selected tab,
		// moveTabContent returns at once. At or left of x 80, the list scrolls 12 pixels per step,
		// its result is ignored and super also gets the event.
		if (mouseX > RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH) {
			this.moveTabContent(
					this.getSelectedTab(), horizontalAmount * this.getScrollAmountHorizontal(), verticalAmount * this.getScrollAmountVertical()
			);
			return true;
		}
		else {
			this.tabWidgetList.mouseScrolled(mouseX, mouseY, verticalAmount * 12.0D);
		}
		return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
	}

	/**
	 * The pan bounds are widened by a 10-pixel margin, and the origin is kept between viewWidth -
	 * maxX and -minX. For a 320-wide view and content from 0 to 500, the range is [-190, 10]. If
	 * the content is narrower than the view, the range inverts and collapses to its midpoint:
	 * content from 0 to 100 gives min 210 and max 10, so the origin stays at 110.
	 */
	public void moveTabContent(class_454 tab, double offsetX, double offsetY) {
		AdvancementTabAccessor accessor = (AdvancementTabAccessor) tab;
		// Casting null succeeds, so this check covers a call with no selected tab.
		if (accessor == null) {
			return;
		}

		double minX = accessor.refreshed_advancements$getMinPanX() - 10;
		double maxX = accessor.refreshed_advancements$getMaxPanX() + 10;
		double minY = accessor.refreshed_advancements$getMinPanY() - 10;
		double maxY = accessor.refreshed_advancements$getMaxPanY() + 10;

		double viewWidth = this.field_22789 - RefreshedAdvancementsScreen.SCROLL_AREA_WIDTH;
		double viewHeight = this.field_22790;

		double minOriginX = viewWidth - maxX;
		double maxOriginX = -minX;

		double minOriginY = viewHeight - maxY;
		double maxOriginY = -minY;

		if (minOriginX > maxOriginX) {
			double center = (minOriginX + maxOriginX) / 2.0D;
			minOriginX = center;
			maxOriginX = center;
		}

		if (minOriginY > maxOriginY) {
			double center = (minOriginY + maxOriginY) / 2.0D;
			minOriginY = center;
			maxOriginY = center;
		}

		accessor.refreshed_advancements$setOriginX(class_3532.method_15350(accessor.refreshed_advancements$getOriginX() + offsetX, minOriginX, maxOriginX));
		accessor.refreshed_advancements$setOriginY(class_3532.method_15350(accessor.refreshed_advancements$getOriginY() + offsetY, minOriginY, maxOriginY));
	}

	/**
	 * Pixels panned per scroll step, multiplied into the wheel amounts in method_25401.
	 */
	public int getScrollAmountHorizontal() {
		return 12;
	}

	public int getScrollAmountVertical() {
		return 12;
	}

	public int getHeight() {
		return this.field_22790;
	}

	public int getWidth() {
		return this.field_22789;
	}

	public @Nullable class_454 getSelectedTab() {
		return ((AdvancementsScreenAccessor) this).refreshed_advancements$getSelectedTab();
	}

	public void setSelectedTab(class_454 tab) {
		((AdvancementsScreenAccessor) this).refreshed_advancements$setSelectedTab(tab);
	}

	public Map<class_161, class_454> getTabs() {
		return ((AdvancementsScreenAccessor) this).refreshed_advancements$getTabs();
	}

	public class_632 getManager() {
		return ((AdvancementsScreenAccessor) this).refreshed_advancements$getAdvancementHandler();
	}

	public boolean isMovingTab() {
		return ((AdvancementsScreenAccessor) this).refreshed_advancements$isMovingTab();
	}

	/**
	 * Returns its argument so callers can use it directly in a return expression.
	 */
	public boolean setMovingTab(boolean moving) {
		((AdvancementsScreenAccessor) this).refreshed_advancements$setMovingTab(moving);
		return moving;
	}
}
