// Stand-in for the game.
package net.minecraft.util.hit;

import net.minecraft.util.math.BlockPos;

public record BlockHitResult(BlockPos pos) {
	public BlockPos getBlockPos() {
		return pos;
	}
}
