// Stand-in for the Spigot 1.8.8 API (see README.md): the server console.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
    public ConsoleCommandSender() {
        super("CONSOLE");
    }
}
