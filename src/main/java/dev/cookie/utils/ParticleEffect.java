/*
 * Maps three particle names onto Bukkit effects; display plays the chosen one at a location
 * through Spigot's world API, passing range, cut to a whole number, as the radius.
 */
package dev.cookie.utils;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {

	LAVA(Effect.LAVA_POP),
	CLOUD(Effect.CLOUD),
	CRIT(Effect.CRIT);

	private final Effect effect;

	ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	/**
	 * Shows the particles to every player within range of center.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
