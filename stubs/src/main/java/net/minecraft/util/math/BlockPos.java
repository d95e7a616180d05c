// Stand-in for the game.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
