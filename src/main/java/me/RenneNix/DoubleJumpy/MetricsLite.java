/*
 * Once start() runs, a daemon timer posts plugin=<plugin name> to the URL taken from the
 * MetricsLite.url system property, at once and then every 15 minutes; a failed report only logs a
 * warning.
 */
package me.RenneNix.DoubleJumpy;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

	private final JavaPlugin plugin;
	private final URL url;

	public MetricsLite(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
		// A malformed property value fails here as a MalformedURLException, not later in start().
		url = new URL(System.getProperty("MetricsLite.url", "http://localhost:8080/report"));
	}

	public void start() {
		new Timer(true).schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					URLConnection connection = url.openConnection();
					connection.setDoOutput(true);
					connection.getOutputStream().write(("plugin=" + plugin.getName()).getBytes());
					connection.getInputStream().close();
				} catch (IOException e) {
					plugin.getLogger().warning("MetricsLite cannot report to " + url);
				}
			}
		}, 0, 15 * 60 * 1000);
	}
}
