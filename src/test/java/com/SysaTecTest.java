/*
 * Runs the built SysaTec jar from start to finish. Each test copies target/SysaTec.jar into a
 * fresh temporary server folder, starts a ConsoleServer there and types console lines for joins,
 * quits, commands and chat. It then checks what was printed and what was written under
 * plugins/SysaTec. Log records and messages to players all land in one byte buffer: sent picks one
 * player's lines out of it, and assertSaved reads config.yml back from disk. The jar must be built
 * before these tests run.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/* Each test starts the stand-in server in a new folder with target/SysaTec.jar in plugins/, as a server owner would. */
class SysaTecTest {
	/**
	 * JUnit gives each test its own empty directory, so a config.yml written in one test is never
	 * seen by another.
	 */
	@TempDir
	File folder;
	/**
	 * JUnit makes a new test instance for each test method, so this buffer starts empty in every
	 * test.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	@BeforeEach
	void installPlugin() throws IOException {
		// The data folder is created up front so tests can write config.yml or customConfig.yml
		// into it before the server starts.
		Files.createDirectories(folder.toPath().resolve("plugins/SysaTec"));
		// Files.copy throws when the jar is absent, so every test fails here if the jar has not
		// been built.
		Files.copy(Path.of("target/SysaTec.jar"), folder.toPath().resolve("plugins/SysaTec.jar"));
	}

	private ConsoleServer start() throws Exception {
		ConsoleServer server = new ConsoleServer(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
		server.start();
		return server;
	}

	/* Starts the server, types the console lines, stops it, and gives all that it printed. */
	private String run(String... lines) throws Exception {
		ConsoleServer server = start();
		for (String line : lines) {
			server.console(line);
		}
		// stop runs onDisable, so its log line is already in the buffer when it is read below.
		server.stop();
		return output.toString(StandardCharsets.UTF_8);
	}

	/* What the player was sent, without colour codes. */
	private static List<String> sent(String output, String player) {
		// For player "ann" the prefix "[ann] " has 3 + 3 = 6 characters, so "[ann] §6Hi" becomes
		// "Hi"; the regex drops each § with the one character after it.
		return output.lines().filter(line -> line.startsWith("[" + player + "] "))
				.map(line -> line.substring(player.length() + 3).replaceAll("\u00a7.", "")).collect(Collectors.toList());
	}

	/* Each key, followed by its value, as config.yml on disk holds it. */
	private void assertSaved(String... keysAndValues) {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "plugins/SysaTec/config.yml"));
		// The arguments are read in pairs, so an odd count throws on the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// The key is the failure message; getString gives the value's toString, so a number
			// such as 1.4 compares equal to "1.4".
			assertEquals(keysAndValues[i + 1], config.getString(keysAndValues[i]), keysAndValues[i]);
		}
	}

	@Test
	void startWritesTheConfigAndStopDisables() throws Exception {
		String log = run();
		assertTrue(log.contains("[SysaTec] SysaTec has been enabled!"), log);
		assertTrue(log.contains("[SysaTec] SysaTec has been disabled!"), log);
		assertFalse(log.contains("A Error occured"), log);
		// The file is compared character for character with the jar's resource, so the plug-in
		// must copy config.yml as it is rather than write it out again from parsed values.
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")),
				Files.readString(folder.toPath().resolve("plugins/SysaTec/config.yml")));
	}

	@Test
	void linkCommandsShowTheConfigValues() throws Exception {
		// ann is an op and so holds every permission, while bob holds none, so bob's lines show
		// what a player without permissions gets.
		String out = run("join ann op", "join bob", "ann: /vote", "ann: /teamspeak", "ann: /skype", "ann: /youtube",
				"ann: /yt", "ann: /facebook", "ann: /twitter", "ann: /formspring", "bob: /skype", "bob: /twitter");
		List<String> ann = sent(out, "ann");
		for (String value : new String[] { "[1]Click on the follwing link: http://yourpagehere.com", "ts.yourserver.com",
				"Our skype name:yourskypename", "@yourname", "facebook.com/yourpage", "formspring.me/yourname" }) {
			assertTrue(ann.contains(value), value + " in " + ann);
		}
		// Both /youtube and /yt print the channel, which gives the count of 2.
		assertEquals(2, ann.stream().filter("youtube.com/yourusername"::equals).count());
		assertEquals("-----------------------------------------------------", ann.get(0));
		// For bob, /skype gives three lines, but /twitter gives only "/twitter", the plugin.yml
		// usage that PluginCommand sends when the executor returns false.
		assertEquals(List.of("Add us on Skype to talk with us.", " ", "Our skype name:yourskypename", "/twitter"),
				sent(out, "bob"));
	}

	@Test
	void settingsAreSavedAndWrongArgumentsAnswered() throws Exception {
		// bob holds only sysatec.basic, so his bare /cc gets the usage line checked below.
		String out = run("join ann op", "join bob sysatec.basic", "ann: /cc set twitter-name sysatweets",
				"ann: /twitter", "ann: /cc set colour red", "ann: /cc set vote-link", "bob: /cc");
		// The set command must already have written the value to disk.
		assertSaved("twitter-name", "sysatweets");
		List<String> ann = sent(out, "ann");
		assertTrue(ann.contains("@sysatweets"), ann.toString());
		// Both malformed set lines, one with an unexpected option and one with no value, must give
		// the same answer.
		assertEquals(2, ann.stream().filter("Wrong arguments!"::equals).count());
		assertEquals(List.of("/cc set [-option] [-value]"), sent(out, "bob"));
	}

	@Test
	void staffListFollowsJoinsAndQuits() throws Exception {
		// cid holds the admin node but not sysatec.staffmember, and is not listed as an admin
		// below, while bob appears under both Moderators and Supporters.
		String out = run("join ann sysatec.staffmember sysatec.staffmember.admin",
				"join bob sysatec.staffmember sysatec.staffmember.moderator sysatec.staffmember.supporter",
				"join cid sysatec.staffmember.admin", "cid: /staff", "quit ann", "cid: /staff");
		// In the second listing Admins is empty, because ann has quit.
		assertEquals(List.of("Staff members online:", "Admins: ann", " ", "Ops: ", " ", "Moderators: bob", " ",
				"Supporters: bob", "Staff members online:", "Admins: ", " ", "Ops: ", " ", "Moderators: bob", " ",
				"Supporters: bob"), sent(out, "cid"));
	}

	@Test
	void supportChannelKeepsItsChatAmongItsMembers() throws Exception {
		// cid never joins the channel and is the control player: of all the chat, cid may see only
		// the line bob writes after the kick.
		String out = run("join ann sysatec.support commmunitycommands.support.admin", "join bob sysatec.support",
				"join cid", "bob: /support join", "ann: /support join", "bob: need help", "ann: /support channel",
				"ann: /support kick bob", "bob: back in public", "ann: /support leave", "bob: /support");
		assertEquals(List.of("ann entered the support channel!", "[SupportChannel]bob: need help", "bob, ann",
				"The player bob has been kicked out of the channel", "<bob> back in public"),
				sent(out, "ann").subList(2, 7));
		List<String> bob = sent(out, "bob");
		assertTrue(bob.containsAll(List.of("ann entered the support channel!", "[SupportChannel]bob: need help",
				"You have been kicked out of the support channel by ann!", "Wrong Arguments:")), bob.toString());
		assertEquals(List.of("<bob> back in public"), sent(out, "cid"));
	}

	@Test
	void installGuideSavesSixLinesForOnePlayerAtATime() throws Exception {
		// eve has no permission and bob comes second. ann answers six prompts, starts again and
		// cancels with "#", starts a third time and then quits, so bob's final attempt must get
		// the first prompt.
		String out = run("join ann communnitycommands.install", "join bob communnitycommands.install", "join eve",
				"eve: /cc install", "ann: /cc install",
				"bob: /cc install", "ann: vote.example.com", "ann: annskype", "ann: ts.example.com", "ann: yt/ann",
				"ann: fb/ann", "ann: ann@formspring", "ann: /cc install", "ann: #", "ann: /cc install", "quit ann",
				"bob: /cc install");
		assertSaved("vote-link", "vote.example.com", "skype-name", "annskype", "teamspeak-ip", "ts.example.com",
				"youtube-channel", "yt/ann", "facebook-page", "fb/ann", "formspring", "ann@formspring");
		assertTrue(sent(out, "ann").contains("You canceled the installation!"));
		List<String> bob = sent(out, "bob");
		// bob's first try comes while ann's installation is running.
		assertEquals("Only one person per time can run the installation!", bob.get(0));
		assertEquals("Please enter the vote link!", bob.get(bob.size() - 1));
		// No answer may reach public chat, so the plug-in must cancel the chat events that carry
		// answers.
		assertFalse(out.contains("<ann>"), out);
	}

	@Test
	void configUpdateKeepsEverySetting() throws Exception {
		// An old version 1.3 file; after one start it must read 1.4 and still hold every value.
		Files.writeString(folder.toPath().resolve("plugins/SysaTec/config.yml"), "version: 1.3\nvote-link: v.example\n"
				+ "skype-name: sk\nteamspeak-ip: ts.example\nyoutube-channel: yt\ntwitter-name: tw\nfacebook-page: fb\n");
		run();
		assertSaved("version", "1.4", "vote-link", "v.example", "skype-name", "sk", "teamspeak-ip", "ts.example",
				"youtube-channel", "yt", "twitter-name", "tw", "facebook-page", "fb");
	}

	@Test
	void languageFileIsShownAndItsDefaultWrittenWhenMissing() throws Exception {
		Path file = folder.toPath().resolve("plugins/SysaTec/customConfig.yml");
		Files.writeString(file, "line1: Hello from the data folder\n");
		ConsoleServer server = start();
		server.console("join ann");
		server.console("ann: /en");
		assertEquals(List.of("Hello from the data folder"), sent(output.toString(StandardCharsets.UTF_8), "ann"));
		JavaPlugin plugin = server.getPlugin("SysaTec");
		// The class exists only in the jar that ConsoleServer loaded, so it is found through the
		// plug-in's class loader; its constructor takes the plug-in's main class.
		Object language = plugin.getClass().getClassLoader().loadClass("com.sysatec.language.Language_en_US")
				.getConstructor(plugin.getClass()).newInstance(plugin);
		language.getClass().getMethod("saveDefaultConfig").invoke(language);
		// An existing file is left as it was.
		assertEquals("line1: Hello from the data folder\n", Files.readString(file));
		Files.delete(file);
		language.getClass().getMethod("saveDefaultConfig").invoke(language);
		// Once the file is deleted, the same call writes the jar's default.
		assertEquals(Files.readString(Path.of("src/main/resources/customConfig.yml")), Files.readString(file));
	}
}
