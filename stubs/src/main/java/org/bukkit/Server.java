// Stand-in for the Spigot 1.8.8 server (see README.md): a plain host that plays the server's part.
// It loads the plugin named in plugin.yml as Bukkit does, holds the online players and one world,
// and its main reads console lines from standard input, one at a time.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final World world = new World();
    private final Plugin plugin;

    /** Loads the plugin from the plugin.yml on the classpath and enables it. */
    @SuppressWarnings("unchecked")
    public Server() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
        plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop"); ) {
            try {
                String outcome = server.run(line);
                if (outcome != null) {
                    System.out.println(line + ": " + outcome);
                }
            } catch (RuntimeException e) {
                System.out.println("cannot do '" + line + "': " + e);
            }
        }
        server.stop();
    }

    public void stop() {
        plugin.onDisable();
    }

    /**
     * Carries out one console line (README.md lists them); for place, break and click it returns
     * "done" or "cancelled", else null.
     */
    public String run(String line) {
        String[] words = line.split(" +");
        if (words.length > 1 && words[1].startsWith("/")) {
            command(words[0].equals("console") ? console : getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            return null;
        }
        Player player = words.length > 1 ? getPlayer(words[1]) : null;
        switch (words[0]) {
            case "join":
                player = new CraftPlayer(words[1], new Location(world, 0, 64, 0));
                players.put(words[1].toLowerCase(), player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                return null;
            case "perm":
                player.addPermission(words[2]);
                return null;
            case "gamemode":
                player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
                return null;
            case "sneak":
                player.setSneaking(words[2].equals("on"));
                return null;
            case "click":
                if (player.getOpenInventory() == null) {
                    throw new IllegalStateException(words[1] + " has no inventory open");
                }
                return call(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
            default:
                break;
        }
        Block block = world.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
        switch (words[0]) {
            case "place":
                return place(player, block);
            case "leftclick":
            case "rightclick":
                Action action = words[0].equals("leftclick") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
                pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
                return null;
            case "break":
                String outcome = call(new BlockBreakEvent(block, player));
                if (outcome.equals("done")) {
                    block.setType(Material.AIR);
                }
                return outcome;
            default:
                throw new IllegalArgumentException("unknown line");
        }
    }

    /** A command goes to its executor; an exception there is Bukkit's internal error. */
    private void command(CommandSender sender, String label, String[] args) {
        PluginCommand command = getPluginCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The boolean onCommand returns is ignored and the permission from plugin.yml is not
            // checked; in Bukkit a false return sends the sender the command's usage text, and a
            // missing permission stops the command.
            command.getExecutor().onCommand(sender, command, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
            e.printStackTrace(System.out);
        }
    }

    /** The first item in the player's inventory becomes the block; a player head keeps its owner. */
    private String place(Player player, Block block) {
        Inventory inventory = player.getInventory();
        int slot = 0;
        while (inventory.getItem(slot) == null) {
            slot++;
        }
        ItemStack item = inventory.getItem(slot);
        if (item.getType() == Material.SKULL_ITEM) {
            block.setType(Material.SKULL);
            Skull skull = (Skull) block.getState();
            skull.setSkullType(SkullType.PLAYER);
            skull.setOwner(((SkullMeta) item.getItemMeta()).getOwner());
        } else {
            block.setType(item.getType());
        }
        String outcome = call(new BlockPlaceEvent(block, player));
        if (outcome.equals("done")) {
            // The whole stack in the slot is removed on a done place, where Bukkit in survival
            // mode uses up one item.
            inventory.setItem(slot, null);
        } else {
            // A cancelled place leaves air here; Bukkit puts back the block that was there.
            block.setType(Material.AIR);
        }
        return outcome;
    }

    private String call(Event event) {
        pluginManager.callEvent(event);
        return event.isCancelled() ? "cancelled" : "done";
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Online players only. */
    public Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches here; Bukkit's getPlayer falls back to an
        // online player whose name starts with the given text.
        return players.get(name.toLowerCase());
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
