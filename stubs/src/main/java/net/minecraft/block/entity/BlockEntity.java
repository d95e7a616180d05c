// Stand-in for the game.
package net.minecraft.block.entity;

import net.minecraft.world.World;

public class BlockEntity {
	public World world;

	public World getWorld() {
		return world;
	}
}
