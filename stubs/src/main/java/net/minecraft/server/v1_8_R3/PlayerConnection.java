// Stand-in for the Spigot 1.8.8 server (see README.md): a chat packet reaches the player as a
// message, or at position 2 as action bar text.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(PacketPlayOutChat packet) {
        if (packet.position == 2) {
            player.receive("actionbar " + packet.component.getText());
        } else {
            player.sendMessage(packet.component.getText());
        }
    }
}
