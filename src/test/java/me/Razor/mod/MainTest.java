/*
 * Drives the plugin end to end by feeding scripted console lines to the stub server's main through
 * a replaced System.in and capturing everything it prints. Each test builds a script, calls run,
 * then checks the transcript with substring checks or exact equality, so the expected strings must
 * match the stub's print formats character for character.
 */
package me.Razor.mod;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Lines are joined with newlines, so the last has no trailing newline; forEachLine still
		// reads it as a line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(b));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return b.toString();
	}

	static void check(String out, String... parts) {
		// Passing out as the message makes a failed assertion show the whole transcript.
		for (String s : parts)
			assertTrue(out, out.contains(s));
	}

	@Test
	public void modModeOnAndOff() {
		check(run("Mod join moderator.modmode", "Alice join", "Mod /modmode", "Mod /modmode"), "Alice hides Mod",
				"Mod game mode: CREATIVE\nMod: ModMode [ON]\nMod: You enabled vanish!\nMod inventory: {0=WRITTEN_BOOK "
						+ "Staff Booklet (READ) [World Edit:\nYou can just use World Edit!\n], 4=WOOD_AXE World Edit Wand}",
				"Alice shows Mod", "Mod game mode: SURVIVAL\nMod: ModMode [OFF]\nMod: You Disable Vainsh\nMod inventory: {}");
	}

	@Test
	public void refusals() {
		assertEquals("Only players can run this command!\nAlice: You do not have permission!\nAlice inventory: {}\n",
				run("console /modmode", "Alice join", "Alice /modmode"));
	}

	@Test
	public void joinAndQuit() {
		String out = run("Mod join moderator.modmode", "Mod /modmode", "Bob join", "Mod quit", "Carl join");
		check(out, "Bob hides Mod");
		assertFalse(out.contains("Carl hides"));
	}

	@Test
	public void onlyModModeInteractionsAreCancelled() {
		check(run("Mod join moderator.modmode", "Alice join", "Mod /modmode", "Alice interact", "Mod interact", "Mod quit",
				"Alice interact"), "Alice interaction cancelled: false\nMod interaction cancelled: true\n",
				"Alice interaction cancelled: false\n");
	}
}
