// Stand-in for the Spigot 1.8.8 API (see README.md): whatever a sender gets is kept in received
// and printed on the console as a line "name: what".
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    public final List<String> received = new ArrayList<>();
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        receive("message " + message);
    }

    public void receive(String what) {
        received.add(what);
        System.out.println(name + ": " + what);
    }
}
