package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's client: its window, player and current screen, and a game loop that
 * takes one command a line for what the server or the player does.
 */
public class class_310 {
	private static final Pattern ADD = Pattern.compile("add (\\S+) (\\S+) \"(.*)\" (\\S+) (-?[\\d.]+) (-?[\\d.]+)");
	private static class_310 instance;
	public final class_1041 window = new class_1041(400, 240, 2);
	public final class_327 field_1772 = new class_327();
	public final class_746 field_1724 = new class_746();
	public class_437 field_1755;
	/** What the current command printed: screen changes and frames. */
	public final List<String> output = new ArrayList<>();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return this.window;
	}

	/**
	 * Unlike the game, this neither calls removed on the old screen nor turns a null screen into
	 * the title screen when no world is open. It stores the screen as given, logs it and inits it
	 * at 400 by 240.
	 */
	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		this.output.add("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		if (screen != null) {
			screen.method_25423(this.window.method_4486(), this.window.method_4502());
		}
	}

	/** Runs one command line and returns what it printed. */
	public List<String> command(String line) {
		this.output.clear();
		String[] words = line.trim().split("\\s+");
		class_632 advancements = this.field_1724.field_3944.method_2869();
		switch (words[0]) {
			case "add" -> {
				Matcher add = ADD.matcher(line.trim());
				if (!add.matches()) {
					throw new IllegalArgumentException("usage: add <id> <parent|none> \"<title>\" <icon> <x> <y>");
				}
				advancements.add(add.group(1), add.group(2).equals("none") ? null : add.group(2), add.group(3), add.group(4),
						Float.parseFloat(add.group(5)), Float.parseFloat(add.group(6)));
			}
			case "menu" -> this.method_1507(new class_433());
			case "button" -> {
				class_4185 button = (class_4185) this.screen().field_33816.stream().filter(class_4185.class::isInstance)
						.skip(Integer.parseInt(words[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + words[1]));
				button.method_25348(new class_11909(button.method_46426(), button.method_46427(), new class_11910(0, 0)), false);
			}
			case "advancements" -> this.method_1507(new class_457(advancements));
			case "press" -> this.screen().method_25402(this.click(words), false);
			case "drag" -> this.screen().method_25403(this.click(words), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			case "release" -> this.screen().method_25406(this.click(words));
			case "wheel" -> this.screen().method_25401(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			case "frame" -> {
				class_332 context = new class_332(this.output);
				this.screen().method_25394(context, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0.0F);
			}
			default -> throw new IllegalArgumentException("unknown command: " + words[0]);
		}
		return this.output;
	}

	private class_437 screen() {
		if (this.field_1755 == null) {
			throw new IllegalStateException("no screen is open");
		}
		return this.field_1755;
	}

	/** A mouse event at words 1 and 2, with the button as the last word after the given ones. */
	private class_11909 click(String[] words) {
		int button = words.length == 4 || words.length == 6 ? Integer.parseInt(words[words.length - 1]) : 0;
		return new class_11909(Double.parseDouble(words[1]), Double.parseDouble(words[2]), new class_11910(button, 0));
	}
}
