// Stand-in for the Spigot 1.8.8 API (see README.md): an online player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;

public class Player extends HumanEntity {
    private final Set<String> permissions = new HashSet<>();
    private final Location location;
    private boolean sneaking;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public String getDisplayName() {
        return getName();
    }

    public Location getLocation() {
        return location;
    }

    public boolean hasPermission(String name) {
        // Only names added by addPermission count, with none of Bukkit's permission defaults or op
        // rights.
        return permissions.contains(name);
    }

    /** Grants a permission, as a permissions plugin would. */
    public void addPermission(String name) {
        permissions.add(name);
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneak) {
        sneaking = sneak;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored.
        receive("sound " + sound);
    }
}
