// Stand-in for the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A plain record, unlike the game's entity class.
 */
public record ItemEntity(World world, double x, double y, double z, ItemStack stack) {
	@Override
	public String toString() {
		return stack + " at " + x + " " + y + " " + z;
	}
}
