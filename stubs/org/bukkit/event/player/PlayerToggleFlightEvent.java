// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent {
	Player player;

	public PlayerToggleFlightEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	/**
	 * Ignores the flag, unlike Bukkit, where cancelling keeps the flight state unchanged.
	 */
	public void setCancelled(boolean cancelled) {}
}
