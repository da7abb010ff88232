package nico.refreshed_advancements_screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

import nico.refreshed_advancements_screen.client.screen.RefreshedAdvancementsScreen;

/** A new client of the stand-in game, driven by the game loop's command lines. */
final class Game {
	final class_310 client = new class_310();

	List<String> run(String... commands) {
		List<String> printed = new ArrayList<>();
		for (String command : commands) {
			// Each command clears and reuses the client's output list, so its lines are copied out
			// before the next command runs.
			printed.addAll(this.client.command(command));
		}
		return printed;
	}

	RefreshedAdvancementsScreen screen() {
		return (RefreshedAdvancementsScreen) this.client.field_1755;
	}
}
