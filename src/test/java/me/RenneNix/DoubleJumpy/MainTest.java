/*
 * Runs the example in Server.main with standard output and error captured and MetricsLite pointed
 * at a local listening socket. It then checks the printed trace of jumping, trailing, landing and
 * disabling, and that a report naming the plugin reached the socket.
 */
package me.RenneNix.DoubleJumpy;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Scanner;
import java.util.logging.LogManager;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test(timeout = 10000)
	public void exampleJumpsTrailsLandsReportsAndDisables() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
		LogManager.getLogManager().readConfiguration(); // the log handler takes System.err anew
		// Port 0 takes any free port; the socket queues the report's connection until accept()
		// below.
		try (ServerSocket metrics = new ServerSocket(0)) {
			System.setProperty("MetricsLite.url", "http://localhost:" + metrics.getLocalPort());
			Server.main(new String[0]);
			assertTrue(out.toString().matches("(?s).*MetricsLite Loaded!\ny 64: allowFlight true.*y 65: allowFlight false, velocity "
					+ "\\(1.5, 1.0, 0.0\\)\nSMOKE 1 at \\(-1.0, 66.0, 0.0\\)\ny 66.*y 64: allowFlight true.*Disabled!\n"));
			assertTrue(new Scanner(metrics.accept().getInputStream()).findWithinHorizon("plugin=DoubleJumpy", 0) != null);
		}
	}
}
