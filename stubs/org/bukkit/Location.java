// Bukkit API stand-in, also the vector: stone below y 64, air above, looks along +X.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock() { return () -> y < 64 ? Material.STONE : Material.AIR; }
	/**
	 * Returns a new Location, whereas Bukkit's Location.subtract changes and returns the same
	 * object.
	 */
	public Location subtract(double x, double y, double z) { return new Location(this.x - x, this.y - y, this.z - z); }
	public Location subtract(Location other) { return subtract(other.x, other.y, other.z); }
	public Location getDirection() { return new Location(1, 0, 0); }
	public Location multiply(double factor) { return new Location(x * factor, y * factor, z * factor); }
	public Location setY(double y) { return new Location(x, y, z); }

	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
