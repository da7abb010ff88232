/*
 * Checks the client hooks through class_310 as the game: handing the client a class_457 makes it
 * show RefreshedAdvancementsScreen on the same handler. Any other screen, including a subclass of
 * class_457, or null is stored as given, and only the game menu's first button opens the refreshed
 * screen.
 */
package nico.refreshed_advancements_screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_457;
import net.minecraft.class_632;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;

import org.junit.jupiter.api.Test;

class MixinsTest {
	@Test
	void theGameOpeningItsAdvancementsScreenShowsTheRefreshedOneOnTheSameHandler() {
		Game game = new Game();
		class_632 handler = new class_632();
		game.client.method_1507(new class_457(handler));
		assertSame(handler, game.screen().getManager());

		class_437 subclass = new class_457(handler) { };
		class_437 other = new class_433();
		// An anonymous subclass counts as another screen, so only the exact class_457 is swapped.
		for (class_437 screen : new class_437[] {subclass, other, null}) {
			game.client.method_1507(screen);
			assertSame(screen, game.client.field_1755);
		}
	}

	@Test
	void theGameMenusAdvancementsButtonOpensTheRefreshedScreenAndTheOtherButtonsAreKept() {
		Game game = new Game();
		assertEquals("screen RefreshedAdvancementsScreen", game.run("menu", "button 0").get(1));
		assertSame(game.client.field_1724.field_3944.method_2869(), game.screen().getManager());

		game.run("menu", "button 1");
		assertNull(game.client.field_1755);
	}
}
