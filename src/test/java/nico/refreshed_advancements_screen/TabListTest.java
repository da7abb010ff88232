/*
 * Checks the tab column's button list through the game client: which tab a press selects, how the
 * wheel scrolls the list and its scrollbar, and what each button logs as a gradient, icon and
 * title. open() adds one root per tab, and each root becomes a button. The tests then read the
 * logged gradient lines in order and take each as one button's.
 */
package nico.refreshed_advancements_screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;
import nico.refreshed_advancements_screen.client.screen.widget.RefreshedAdvancementsTabList;

import org.junit.jupiter.api.Test;

class TabListTest {
	/** Twelve tabs: buttons at y 13 + 20 * i, content 251 high in a list 240 high, so at most 15 of scroll. */
	private static Game open(int tabs, String firstTitle) {
		Game game = new Game();
		for (int tab = 0; tab < tabs; tab++) {
			game.run("add tab" + tab + " none \"" + (tab == 0 ? firstTitle : "Tab " + tab) + "\" icon" + tab + " 0 0");
		}
		game.run("advancements");
		return game;
	}

	private static String gradientOf(List<String> frame, int button) {
		return frame.stream().filter(line -> line.startsWith("gradient")).toList().get(button);
	}

	@Test
	void pressingAButtonSelectsItsTabAlsoWhenTheListIsScrolled() {
		Game game = open(12, "Tab 0");
		game.run("press 40 40");
		assertSame(List.copyOf(game.screen().getTabs().values()).get(1), game.screen().getSelectedTab());
		// After one notch the list is scrolled by 12, so button 1 spans y 21 to 38 and a press at
		// y 30 still lands on it.
		game.run("press 40 20", "wheel 40 100 0 -1", "press 40 30");
		assertSame(List.copyOf(game.screen().getTabs().values()).get(1), game.screen().getSelectedTab());
	}

	@Test
	void theWheelOverTheColumnScrollsTheListAndMovesTheScrollbarsThumb() {
		Game game = open(12, "Tab 0");
		List<String> frame = game.run("wheel 40 100 0 -1", "frame 0 0");
		// One notch scrolls 12: button 0 moves from y 13 to 1, and the scrollbar's thumb sits at y
		// 30 to 235.
		assertTrue(gradientOf(frame, 0).startsWith("gradient 3,1 "));
		assertTrue(frame.contains("fill 0,30 2,235 #33FFFFFF"));
		frame = game.run("wheel 40 100 0 -1", "frame 0 0");
		// A second notch stops at the list's limit of 15, giving 13 - 15 = -2, and the thumb
		// reaches the bottom, 35 to 240, below the dark track.
		assertTrue(gradientOf(frame, 0).startsWith("gradient 3,-2 "));
		assertTrue(frame.containsAll(List.of("fill 0,0 2,35 #70000000", "fill 0,35 2,240 #33FFFFFF")));
		frame = game.run("wheel 40 100 0 3", "frame 0 0");
		// Three notches up return the list to its top and no further.
		assertTrue(gradientOf(frame, 0).startsWith("gradient 3,13 "));

		Game few = open(2, "Tab 0");
		frame = few.run("wheel 40 100 0 -1", "frame 0 0");
		// Two buttons fit, so the wheel changes nothing and the track is drawn with no thumb.
		assertTrue(gradientOf(frame, 0).startsWith("gradient 3,13 "));
		assertTrue(frame.contains("fill 0,0 2,240 #70000000"));
		assertFalse(frame.stream().anyMatch(line -> line.endsWith("#33FFFFFF") && line.startsWith("fill 0,")));
	}

	@Test
	void eachButtonHandsTheRenderStateAGradientCutByTheListsClip() {
		Game game = open(12, "Tab 0");
		List<String> frame = game.run("frame 0 0");
		// The selected button fades from #3FFFFFFF at its left edge to transparent at x 78, while
		// the others start from #BF000000. Buttons are 75 by 17 and 20 apart.
		assertEquals("gradient 3,13 #3FFFFFFF 3,30 #3FFFFFFF 78,30 #00000000 78,13 #00000000 bounds 3,13 75x17", gradientOf(frame, 0));
		assertEquals("gradient 3,33 #BF000000 3,50 #BF000000 78,50 #00000000 78,33 #00000000 bounds 3,33 75x17", gradientOf(frame, 1));
		frame = game.run("wheel 40 100 0 -1", "frame 0 0");
		// Scrolled by 12, the vertices start at y 1, but the bounds are cut to the list's clip
		// from y 13, leaving 18 - 13 = 5 rows.
		assertEquals("gradient 3,1 #3FFFFFFF 3,18 #3FFFFFFF 78,18 #00000000 78,1 #00000000 bounds 3,13 75x5", gradientOf(frame, 0));
	}

	@Test
	void eachButtonDrawsItsIconAndTitleAndScrollsATitleTooWideInsideAClip() throws ReflectiveOperationException {
		Game game = open(2, "A very long advancement title");
		List<String> frame = game.run("frame 0 0");
		assertTrue(frame.containsAll(List.of("item 4.44,35.44 12.80 icon1", "text 19,38 #FFFFFFFF Tab 1")));
		int clip = frame.indexOf("scissor on 19,13 60x227");
		String[] title = frame.get(clip + 1).split("[ ,]", 5);
		int x = Integer.parseInt(title[1]);
		// The title is 29 characters, 174 pixels, so it overflows the 60-wide clip by 114 and may
		// be drawn anywhere from x 19 - 114 to 19 as it scrolls.
		assertTrue(x >= 19 - 114 && x <= 19 && title[4].equals("A very long advancement title"), frame.get(clip + 1));
		assertEquals("scissor off", frame.get(clip + 2));

		Field list = RefreshedAdvancementsScreen.class.getDeclaredField("tabWidgetList");
		list.setAccessible(true);
		((RefreshedAdvancementsTabList) list.get(game.screen())).widgets.get(1).field_22763 = false;
		assertTrue(game.run("frame 0 0").contains("text 19,38 #FFA0A0A0 Tab 1"));
	}
}
