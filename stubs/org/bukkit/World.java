// Bukkit API stand-in: effects and sounds print a line.
package org.bukkit;

public class World {
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " " + data + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(sound + " " + volume + " " + pitch + " at " + location);
	}
}
