package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.class_310;

/**
 * Stand-in for the game's main class: creates the client and runs its loop on standard input,
 * one command a line, until "quit" or the end of the input. A wrong line is reported and skipped.
 */
public final class Main {
	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			try {
				client.command(line).forEach(System.out::println);
			}
			catch (RuntimeException e) {
				System.out.println("error: " + line.trim() + ": " + e.getMessage());
			}
		}
	}
}
