// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public class JavaPlugin {
	public String name;
	public Server server;

	public void onEnable() {}
	public void onDisable() {}
	public String getName() { return name; }
	/**
	 * Plain Logger, without Bukkit's plugin-name prefix.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public Server getServer() { return server; }
}
