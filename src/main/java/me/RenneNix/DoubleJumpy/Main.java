/*
 * Gives survival-style players with the doublejumpy.use permission an air jump. On a grounded
 * move, one move handler enables flight. The player's flight toggle is then caught by the
 * toggle-flight handler, which cancels it, turns flight off again and launches the player with
 * smoke and sound. The shared doubleJumping set marks players mid-jump; a second move handler
 * trails smoke behind them while airborne, and the grounded move removes them.
 */
package me.RenneNix.DoubleJumpy;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getLogger().info("DoubleJumpy Plugin by SkyTinker - " + "Enabled!");
		// Registers this instance so its three handler methods receive events.
		getServer().getPluginManager().registerEvents(this, this);
        // A failing metrics start only logs a warning; the plugin stays enabled.
        try {
            MetricsLite metrics = new MetricsLite(this);
            metrics.start();
            getLogger().info("MetricsLite Loaded!");

        } catch (IOException e) {
            getLogger().warning("MetricsLite cannot be Loaded!");
        }
	}

	@Override
	public void onDisable() {
		getLogger().info("DoubleJumpy Plugin by SkyTinker - " + "Disabled!");
	}

	/** Each player's own grounded move clears them. */
	public Set<Player> doubleJumping = new HashSet<>();

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if (player.getGameMode() != GameMode.CREATIVE) {
			// Checks the block one below the player's location; any non-air block counts as
			// ground.
			if (player.getLocation().subtract(0, 1, 0).getBlock().getType() != Material.AIR) {
				if (!player.isFlying()) {
					if (player.hasPermission("doublejumpy.use")) {
						// Allowing flight makes the next jump press in mid-air raise a flight
						// toggle instead of doing nothing, which is what triggers the double jump.
						player.setAllowFlight(true);
						doubleJumping.remove(player);
					}
				}
			}
		}
	}

	@EventHandler
	public void onPlayerFlight(PlayerToggleFlightEvent event) {
		Player player = event.getPlayer();
		if (player.getGameMode() != GameMode.CREATIVE) {
			if (player.hasPermission("doublejumpy.use")) {
				doubleJumping.add(player); // Marks that a double jump is in progress
				// Cancelling plus disabling flight stops real flying and leaves only one air jump
				// per landing, since flight is re-allowed only once grounded.
				event.setCancelled(true);
				player.setAllowFlight(false);
				player.setFlying(false);
				// Scales the look direction by 1.5, then forces Y to 1; looking level along Z
				// gives (0, 1, 1.5).
				player.setVelocity(player.getLocation().getDirection().multiply(1.5D).setY(1));
				// Smoke is placed one block behind the player along the look direction.
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 1);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 2);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 3);
				player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_WINGS, 5, 4);
				player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_WINGS, 5, 3);
				player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_WINGS, 5, 3);
				player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_WINGS, 5, 0);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 1);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 2);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 3);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 1);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 2);
				player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 3);
			}
		}
	}

	@EventHandler
	public void onPlayerFlightSmoke(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if (player.getGameMode() != GameMode.CREATIVE) {
			// Runs only while airborne and flagged, so the trail stops on landing.
			if (player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR) {
				if (doubleJumping.contains(player)) {
					if (player.hasPermission("doublejumpy.use")) {
						player.getWorld().playEffect(player.getLocation().subtract(player.getLocation().getDirection()), Effect.SMOKE, 1);
					}
				}
			}
		}
	}

}
