// Stand-in for the game.
package net.minecraft.block.entity;

import net.minecraft.world.World;

public class BlockEntity {
	// Set by the world that it is placed in
	public World world;

	public World getWorld() {
		return world;
	}
}
