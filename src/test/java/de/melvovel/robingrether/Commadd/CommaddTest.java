/*
 * Tests the Commadd plug-in by loading it through Server.enable, which reads plugin.yml from the
 * class path, creates the main class and calls onEnable. Before every test, start deletes both
 * text files and builds a new server, so enable writes them again. Alice then joins at the world's
 * spawn and Bob at 10.5, 70, -4.5. Commands go through Server.dispatchCommand, which matches the
 * first word against plugin.yml's command names ignoring case and passes the other words as
 * arguments. Every message sent to a player or the console is kept in that sender's received list,
 * and the tests read that list.
 */
package de.melvovel.robingrether.Commadd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Commadd as a server loads it from plugin.yml: players join and type commands by their plugin.yml names. */
public class CommaddTest {
	/**
	 * ChatColor.toString gives the section sign plus the colour's code, so expected messages are
	 * built by putting these strings in front of the text.
	 */
	private static final String GREEN = ChatColor.GREEN.toString(), RED = ChatColor.RED.toString();
	private Server server;
	private World world;
	private Player alice, bob;

	@BeforeEach
	void start() throws Exception {
		// The files are deleted before enable runs, so enable finds them missing and writes their
		// default text, as enableWritesMissingFilesAndKeepsEditedOnes checks.
		new File("PlayerJoinMsg.txt").delete();
		new File("Perm.txt").delete();
		server = new Server();
		server.enable();
		world = server.world;
		alice = server.join("Alice", world.spawn);
		// Bob's block coordinates floor to 10, 70, -5; the loc and setspawn tests expect these.
		bob = server.join("Bob", new Location(world, 10.5, 70, -4.5));
	}

	/** What the sender is told when it types the command line. */
	private List<String> type(CommandSender sender, String commandLine) {
		// Clearing first leaves only this command's replies, dropping earlier ones such as the
		// greeting on join.
		sender.received.clear();
		server.dispatchCommand(sender, commandLine);
		// Returns the sender's own list, not a copy, so it is only valid until the next message
		// arrives.
		return sender.received;
	}

	/**
	 * Gives the last line Alice was told, or null when the command told her nothing.
	 */
	private String said(String commandLine) {
		List<String> told = type(alice, commandLine);
		return told.isEmpty() ? null : told.get(told.size() - 1);
	}

	@Test
	void enableWritesMissingFilesAndKeepsEditedOnes() throws Exception {
		assertEquals("Hello We welcome you in this server!", Files.readString(Path.of("PlayerJoinMsg.txt")));
		assertEquals("Server Permissions:", Files.readString(Path.of("Perm.txt")));
		Files.writeString(Path.of("Perm.txt"), "Ops: Alice");
		// A second enable, with Perm.txt already present, must not overwrite the edited text.
		new Server().enable();
		assertEquals("Ops: Alice", Files.readString(Path.of("Perm.txt")));
	}

	@Test
	void joinGreetsFromPlayerJoinMsg() throws Exception {
		assertEquals(List.of(GREEN + "Hello Alice!", GREEN + "We welcome you in this server!"), alice.received);
		Files.writeString(Path.of("PlayerJoinMsg.txt"), "Hi and welcome!");
		// The file's first word becomes "Hi Carol!" and the rest, "and welcome!", becomes a second
		// line.
		assertEquals(List.of(GREEN + "Hi Carol!", GREEN + "and welcome!"), server.join("Carol", world.spawn).received);
	}

	@Test
	void helpPages() {
		assertEquals(List.of(GREEN + "Commadd v1.8", ChatColor.BLUE + " /commadd1   - Help #1", ChatColor.BLUE + " /commadd2   - Help #2",
				ChatColor.BLUE + " /commadd3   - Help #3"), type(alice, "commadd"));
		// Upper case still reaches commadd1 because dispatchCommand compares names with
		// equalsIgnoreCase.
		assertEquals(GREEN + "Commadd Help #1", type(alice, "COMMADD1").get(0));
		assertEquals(10, type(alice, "commadd2").size());
		assertEquals(ChatColor.BLUE + " /clear      - Clears a player's inventory", said("commadd3"));
		assertEquals(ChatColor.BLUE + " purple, orange, grey, aqua", type(server.console, "commaddc").get(2));
	}

	@Test
	void locShowsTheBlock() {
		// Lower-case "bob" finds Bob because players are stored and looked up by lower-cased name.
		assertEquals(GREEN + "Player: Bob, X: 10, Y: 70, Z: -5", said("loc bob"));
	}

	@Test
	void weatherTogglesTheStorm() {
		assertEquals(GREEN + "You have started a storm.", said("weather"));
		assertTrue(world.storm);
		assertEquals(GREEN + "You have stopped the storm.", said("weather"));
		assertFalse(world.storm);
	}

	@Test
	void setspawnMovesTheSpawnToThePlayer() {
		type(bob, "setspawn");
		assertEquals(List.of(10, 70, -5), List.of(world.spawn.getBlockX(), world.spawn.getBlockY(), world.spawn.getBlockZ()));
	}

	@Test
	void healSelfAndAnother() {
		alice.health = 3;
		alice.foodLevel = 4;
		bob.health = 5;
		assertEquals(GREEN + "Player successfully healed!", said("heal"));
		said("heal Bob");
		assertEquals(List.of(20, 20, 20), List.of(alice.health, alice.foodLevel, bob.health));
	}

	@Test
	void levAddsLevels() {
		said("lev 5");
		// lev adds to the current level, so 5 then 2 gives Alice level 7.
		assertEquals(GREEN + "Level successfully added", said("lev 2"));
		said("lev Bob 3");
		assertEquals(List.of(7, 3), List.of(alice.level, bob.level));
	}

	@Test
	void wlistAndBlist() {
		assertEquals(GREEN + "Player successfully added", said("wlist Bob"));
		assertTrue(bob.whitelisted);
		assertEquals(GREEN + "Player successfully removed", said("blist Bob"));
		assertFalse(bob.whitelisted);
	}

	@Test
	void sethealthAndSetfoodlev() {
		said("sethealth 7");
		said("setfoodlev 6");
		assertEquals(GREEN + "Health successfully edited", said("sethealth Bob 4"));
		assertEquals(GREEN + "Foodlevel successfully edited", said("setfoodlev Bob 2"));
		assertEquals(List.of(7, 6, 4, 2), List.of(alice.health, alice.foodLevel, bob.health, bob.foodLevel));
	}

	@Test
	void colourCommandsChatInTheirColour() {
		said("purple one two three four five");
		// broadcast puts "<Alice> " in front of the chat line, so that prefix is cut off before
		// comparing.
		assertEquals(ChatColor.LIGHT_PURPLE + "one two three four five", bob.received.get(bob.received.size() - 1).substring("<Alice> ".length()));
	}

	@Test
	void dayAndNight() {
		assertEquals(GREEN + "Time set to night", said("night"));
		assertEquals(12000, world.time);
		assertEquals(GREEN + "Time set to day", said("day"));
		assertEquals(0, world.time);
	}

	@Test
	void seedShowsTheWorldsSeed() {
		assertEquals(GREEN + "Seed: " + world.getSeed(), said("seed"));
	}

	@Test
	void suicideKillsAndSaysSo() {
		said("suicide");
		assertEquals(0, alice.health);
		assertEquals("<Alice> " + RED + "I don't want to live any more!", bob.received.get(bob.received.size() - 1));
	}

	@Test
	void calcOperations() {
		assertEquals(GREEN + "Result: 6.0 + 3.0 = 9.0", said("calc add 6 3"));
		assertEquals(GREEN + "Result: 6.0 - 3.0 = 3.0", said("calc SUB 6 3"));
		assertEquals(GREEN + "Result: 6.0 * 3.0 = 18.0", said("calc mul 6 3"));
		assertEquals(GREEN + "Result: 6.0 / 3.0 = 2.0", said("calc div 6 3"));
		assertEquals(GREEN + "Result: 6.0 ^ 3.0 = 216.0", said("calc pow 6 3"));
		// With only one number given, the second operand reads as 0.0.
		assertEquals(GREEN + "Result: 6.0 + 0.0 = 6.0", said("calc add 6"));
		// With no numbers, or with three, the reply starts with the calculator's help header.
		assertEquals(GREEN + "Commadd v1.8 Calculator", type(alice, "calc add").get(0));
		assertEquals(GREEN + "Commadd v1.8 Calculator", type(alice, "calc add 1 2 3").get(0));
	}

	@Test
	void permShowsPermTxt() throws Exception {
		Files.writeString(Path.of("Perm.txt"), "Ops: Alice");
		assertEquals(List.of(ChatColor.DARK_RED + "Ops: Alice"), type(server.console, "perm"));
	}

	@Test
	void spawnAMobAndAnEnderCrystal() {
		said("spawn cow");
		said("spawn Ender_Crystal");
		// World records a creature by its EntityType name (COW) and a spawn by class by its simple
		// class name (EnderCrystal).
		assertEquals(List.of("COW", "EnderCrystal"), world.entities);
	}

	@Test
	void lightningStrikesAPlayer() {
		type(server.console, "lightning Bob");
		assertEquals(List.of("LightningStrike"), world.entities);
	}

	@Test
	void iAndIsAddItems() {
		assertEquals(GREEN + "Successfully added Item", said("i 1"));
		said("i 3 5");
		said("i 35 2 14");
		assertEquals(GREEN + "Successfully added ItemStack", said("is 4"));
		said("is 35 3");
		// ItemStack prints as amount x ID:data, so "i 35 2 14" shows as 2 x 35:14, and "is 4" adds
		// a stack of 64.
		assertEquals("[1 x 1:0, 5 x 3:0, 2 x 35:14, 64 x 4:0, 64 x 35:3]", alice.getInventory().items.toString());
	}

	@Test
	void clearEmptiesAnInventory() {
		said("is 4");
		assertEquals(GREEN + "Successfully cleared Inventory", type(bob, "clear Alice").get(0));
		assertTrue(alice.getInventory().items.isEmpty());
	}

	@Test
	void missingArgumentsGetTheUsage() {
		for (String usage : List.of("/loc [player]", "/lev [player] [amount]", "/sethealth [player] [amount]",
				"/setfoodlev [player] [amount]", "/clear [player]", "/is [ID] [data]")) {
			// The command is cut from its usage text: "/loc [player]" gives "loc", and Alice types
			// it with no arguments.
			assertEquals(RED + usage, said(usage.substring(1, usage.indexOf(' '))));
		}
		// These usage replies, unlike the ones above, carry no colour code.
		assertEquals("/wlist [player]", said("wlist"));
		assertEquals("/blist [player]", said("blist"));
		assertEquals("/i [ID] [amount] [data]", said("i"));
		assertEquals(RED + "No Message", said("green"));
	}

	@Test
	void playersNotOnline() {
		for (String line : List.of("loc Carol", "heal Carol", "lev Carol 2", "wlist Carol", "blist Carol", "sethealth Carol 2",
				"setfoodlev Carol 2", "lightning Carol", "clear Carol")) {
			// The command line is passed as the failure message, to show which command failed.
			assertEquals(RED + "Carol is not online.", said(line), line);
		}
	}

	@Test
	void wordsWhereNumbersBelong() {
		assertEquals(RED + "/lev [amount]", said("lev five"));
		assertEquals(RED + "/lev [player] [amount]", said("lev Bob five"));
		assertEquals(RED + "/sethealth [player] [amount]", said("sethealth Bob five"));
		assertEquals(RED + "/setfoodlev [player] [amount]", said("setfoodlev Bob five"));
		// Bob keeps level 0 and the default 20 health and food, so no failed number changed
		// anything.
		assertEquals(List.of(0, 20, 20), List.of(bob.level, bob.health, bob.foodLevel));
	}

	@Test
	void calcErrors() {
		assertEquals(RED + "Error: Can't divide by 0", said("calc div 1 0"));
		assertEquals(RED + "Error: Unknown command", said("calc mod 1 2"));
		assertEquals(RED + "Error: Unknown command", said("calc add one 2"));
	}

	@Test
	void tooManyWordsForAColour() {
		assertEquals(RED + "Too many words", said("red one two three four five six"));
	}

	@Test
	void playerOnlyCommandsAtTheConsole() {
		// weather at the console gets the message without colour, the other player-only commands
		// get it in red.
		assertEquals(List.of("This command is only for player"), type(server.console, "weather"));
		for (String line : List.of("setspawn", "heal", "lev 1", "day", "night", "seed", "suicide", "spawn cow", "i 1", "is 1")) {
			assertEquals(List.of(RED + "This command is only for player"), type(server.console, line), line);
		}
		// No player-only command spawned anything when typed at the console.
		assertTrue(world.entities.isEmpty());
	}

	@Test
	void unreadableFiles() {
		// Deleting the files after enable, which wrote them, makes the later reads at join and
		// /perm fail.
		new File("PlayerJoinMsg.txt").delete();
		new File("Perm.txt").delete();
		assertEquals(List.of(RED + "[Commadd] Error reading from File: PlayerJoinMsg.txt"), server.join("Carol", world.spawn).received);
		assertEquals(List.of(RED + "[Commadd] Error reading from File: Perm.txt"), type(server.console, "perm"));
	}
}
