// Bukkit server stand-in and its plugin manager; main() is the example.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() { return this; }
	/**
	 * Ignores the plugin argument.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Unlike Bukkit, which dispatches only to @EventHandler methods, this calls every
				// public one-argument method whose parameter type is exactly the event's class.
				if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public JavaPlugin load() throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.name = yml.getProperty("name");
		plugin.server = this;
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		plugin.onEnable();
		Thread.sleep(1000); // for the report
		Player player = new Player(), walker = new Player();
		player.permitted = walker.permitted = true;
		walker.location = new Location(0, 64, 0);
		for (int y : new int[] {64, 65, 66, 64}) {
			player.location = new Location(0, y, 0);
			server.callEvent(y == 65 ? new PlayerToggleFlightEvent(player) : new PlayerMoveEvent(player));
			server.callEvent(new PlayerMoveEvent(walker));
			System.out.println("y " + y + ": allowFlight " + player.allowFlight + ", velocity " + player.velocity);
		}
		plugin.onDisable();
	}
}
