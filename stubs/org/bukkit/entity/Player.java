// Bukkit API stand-in over public state.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	public GameMode gameMode = GameMode.SURVIVAL;
	public Location location;
	public boolean permitted, allowFlight, flying;
	public Location velocity;

	public GameMode getGameMode() { return gameMode; }
	public Location getLocation() { return location; }
	public World getWorld() { return new World(); }
	/**
	 * Ignores the permission name, unlike Bukkit, which checks that permission.
	 */
	public boolean hasPermission(String permission) { return permitted; }
	public boolean isFlying() { return flying; }
	public void setFlying(boolean flying) { this.flying = flying; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public void setVelocity(Location velocity) { this.velocity = velocity; }
}
