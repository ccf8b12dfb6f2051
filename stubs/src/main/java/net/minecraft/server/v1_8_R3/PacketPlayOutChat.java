// Stand-in for the Spigot 1.8.8 server (see README.md): a chat packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {
    final IChatBaseComponent component;
    final byte position;

    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        this.component = component;
        this.position = position;
    }
}
