package dev.cookie;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Starts the plugin in the stand-in server, as its main does, in an empty plugins/CookieClicker
 * under the tests' working directory. Each test class runs in its own JVM (see pom.xml), since
 * the plugin keeps its files and inventories in static fields.
 */
public abstract class ServerTest {
    protected static final String PREFIX = "§6CookieClicker §8• ";
    protected static Server server;

    /** Starts the server; a config.yml given here is written first. */
    protected static void start(String config) throws Exception {
        File folder = new File("plugins/CookieClicker");
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        if (config != null) {
            Files.write(new File(folder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        server = new Server();
    }

    /** Runs console lines; returns the outcome of the last. */
    protected static String run(String... lines) {
        String outcome = null;
        for (String line : lines) {
            outcome = server.run(line);
        }
        return outcome;
    }

    /** Asserts that the player (or the console) has got each of these lines. */
    protected static void assertGot(String name, String... lines) {
        CommandSender sender = name.equals("CONSOLE") ? server.getConsoleSender() : server.getPlayer(name);
        for (String line : lines) {
            assertTrue(sender.received.contains(line), name + " got " + sender.received + ", not: " + line);
        }
    }

    protected static FileConfiguration file(String name) {
        return YamlConfiguration.loadConfiguration(new File("plugins/CookieClicker", name));
    }
}
