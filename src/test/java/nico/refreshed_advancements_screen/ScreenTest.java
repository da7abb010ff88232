/*
 * Drives RefreshedAdvancementsScreen through the client's command lines and checks it through
 * AdvancementTabAccessor and the lines each frame logs. Each test builds the same two trees with
 * open(), then presses, drags, wheels and draws frames. It compares tab origins, hover alpha and
 * logged draw calls with values worked out for a 400 by 240 window whose tab column ends at x 80.
 */
package nico.refreshed_advancements_screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;
import nico.refreshed_advancements_screen.mixin.client.accessor.AdvancementTabAccessor;

import org.junit.jupiter.api.Test;

class ScreenTest {
	/** A small tree (pan 0..82 by 0..53) and a wide one (pan 0..446 by 0..296) in a 320 by 240 view. */
	private static Game open() {
		Game game = new Game();
		game.run("add story none \"Minecraft\" grass_block 0 0", "add stone story \"Stone Age\" wooden_pickaxe 1 0",
				"add iron stone \"Iron\" iron_ingot 2 1",
				"add far none \"Far\" map 0 0", "add end far \"End\" ender_eye 15 10", "advancements");
		return game;
	}

	private static AdvancementTabAccessor tab(RefreshedAdvancementsScreen screen, int index) {
		// Tabs are taken in the order of getTabs' values, so index 0 is the Minecraft root and 1
		// the Far root.
		return (AdvancementTabAccessor) List.copyOf(screen.getTabs().values()).get(index);
	}

	@Test
	void initReportsRootsAsTabsTheOthersAsTheirWidgetsAndSelectsTheFirst() {
		Game game = open();
		RefreshedAdvancementsScreen screen = game.screen();
		assertEquals(2, screen.getTabs().size());
		// Each tab holds one widget per advancement of its tree, root included: story, stone and
		// iron here, far and end below.
		assertEquals(3, tab(screen, 0).refreshed_advancements$getWidgets().size());
		assertEquals(2, tab(screen, 1).refreshed_advancements$getWidgets().size());
		assertSame(tab(screen, 0), screen.getSelectedTab());
		List<String> frame = game.run("frame 0 0");
		// The tab buttons' icons are the items logged at x 4.44, one per root in tab order.
		assertEquals(List.of("grass_block", "map"), frame.stream().filter(line -> line.startsWith("item 4.44,"))
				.map(line -> line.substring(line.lastIndexOf(' ') + 1)).toList());

		Game empty = new Game();
		empty.run("advancements");
		assertTrue(empty.screen().getTabs().isEmpty());
		assertNull(empty.screen().getSelectedTab());
	}

	@Test
	void aFrameDrawsTheColumnAndTheSelectedTreeCentredInItsClip() {
		Game game = open();
		List<String> frame = game.run("frame 0 0");
		// The tree is clipped from x 82, right of the column's lines at 80 and 81, to the window's
		// right edge, so 400 - 82 = 318 wide.
		assertTrue(frame.containsAll(List.of("fill 2,0 80,240 #70000000", "line 80,-1 80,241 #BF000000", "line 81,-1 81,241 #33FFFFFF",
				"text -8,3 #FFFFFFFF gui.advancements", "scissor on 82,0 318x240", "fill 199,93 225,119 #FF8B8B8B")));
		assertEquals(119.0, tab(game.screen(), 0).refreshed_advancements$getOriginX());
		assertEquals(93.5, tab(game.screen(), 0).refreshed_advancements$getOriginY());
		assertTrue(tab(game.screen(), 0).refreshed_advancements$isInitialized());

		Game empty = new Game();
		empty.run("advancements");
		// Both texts are centred on x 240, midway between 80 and 400: advancements.empty is 18
		// characters, 108 pixels at 6 a character, so it starts at 240 - 54 = 186;
		// advancements.sad_label is 22, 132 pixels, so 174.
		assertTrue(empty.run("frame 0 0").containsAll(List.of("fill 80,0 400,240 #55000000",
				"text 186,116 #FFFFFFFF advancements.empty", "text 174,127 #FFFFFFFF advancements.sad_label")));
	}

	@Test
	void hoveringAWidgetDrawsItsTooltipAndRaisesTheOverlayElsewhereItFalls() {
		Game game = open();
		AdvancementTabAccessor tab = tab(game.screen(), 0);
		game.run("frame 0 0");
		// Point 200,100 lies in the root widget's box, logged as 199,93 to 225,119, so its title
		// is drawn as a tooltip.
		assertTrue(game.run("frame 200 100").contains("text 229,102 #FFFFFFFF Minecraft"));
		// One hovered frame raises the overlay alpha by 0.02; twenty more would give 0.42, but it
		// stops at 0.3.
		assertEquals(0.02F, tab.refreshed_advancements$getAlpha());
		for (int frame = 0; frame < 20; frame++) {
			game.run("frame 200 100");
		}
		assertEquals(0.3F, tab.refreshed_advancements$getAlpha());
		assertFalse(game.run("frame 390 230").contains("text 229,102 #FFFFFFFF Minecraft"));
		// One frame off the widget lowers it by 0.04, from 0.3 to 0.26, hence the tolerance for
		// float steps.
		assertEquals(0.26F, tab.refreshed_advancements$getAlpha(), 1e-6);
	}

	@Test
	void draggingRightOfTheColumnPansTheTreeWithinItsBounds() {
		Game game = open();
		// Pressing at y 40 hits the second tab button (y 33 to 50) and selects the wide tree; the
		// frame gives it its starting origin of -63, -28.
		game.run("press 40 40", "frame 0 0", "press 40 60", "frame 0 0");
		AdvancementTabAccessor tab = tab(game.screen(), 1);
		assertEquals(-63.0, tab.refreshed_advancements$getOriginX());
		assertEquals(-28.0, tab.refreshed_advancements$getOriginY());

		game.run("press 200 100", "drag 200 100 -50 -20");
		// A drag moves the origin by its deltas: -63 - 50 = -113 and -28 - 20 = -48.
		assertEquals(-113.0, tab.refreshed_advancements$getOriginX());
		assertEquals(-48.0, tab.refreshed_advancements$getOriginY());
		game.run("drag 200 100 -100 -100", "drag 200 100 500 500");
		// Both axes are capped at 10 toward the top left.
		assertEquals(10.0, tab.refreshed_advancements$getOriginX());
		assertEquals(10.0, tab.refreshed_advancements$getOriginY());
		game.run("drag 200 100 -100 -100");
		assertEquals(-90.0, tab.refreshed_advancements$getOriginX());
		// From 10, a further -100 reaches -90 on x but stops at -66 on y, the lowest y origin of
		// this tree.
		assertEquals(-66.0, tab.refreshed_advancements$getOriginY());

		game.run("release 200 100", "drag 200 100 5 5");
		assertEquals(-90.0, tab.refreshed_advancements$getOriginX());
		game.run("press 200 100", "drag 50 100 5 5", "drag 200 100 5 5");
		// A drag over the column at x 50 is expected to end the pan, so even the later drag right
		// of it leaves -90.
		assertEquals(-90.0, tab.refreshed_advancements$getOriginX());

		game.run("press 40 20", "press 200 100", "drag 200 100 -50 -20");
		// A press at y 20 selects the small tree, and the test expects the drag to leave its
		// centred origin unchanged.
		assertEquals(119.0, tab(game.screen(), 0).refreshed_advancements$getOriginX());
		assertEquals(93.5, tab(game.screen(), 0).refreshed_advancements$getOriginY());
	}

	@Test
	void theWheelRightOfTheColumnPansTheTreeByTwelveANotch() {
		Game game = open();
		game.run("press 40 40", "frame 0 0", "wheel 200 100 1 -1");
		AdvancementTabAccessor tab = tab(game.screen(), 1);
		// One notch moves the origin 12 pixels on each axis with the wheel's sign: -63 + 12 = -51
		// and -28 - 12 = -40.
		assertEquals(-51.0, tab.refreshed_advancements$getOriginX());
		assertEquals(-40.0, tab.refreshed_advancements$getOriginY());
		game.run("wheel 200 100 -20 20");
		// Twenty notches would move 240; x stops at its lower bound -136 and y at its upper bound
		// 10.
		assertEquals(-136.0, tab.refreshed_advancements$getOriginX());
		assertEquals(10.0, tab.refreshed_advancements$getOriginY());
	}
}
