// Stand-in for the game.
package net.minecraft.sound;

public class SoundEvents {
	public static final SoundEvent BLOCK_FURNACE_FIRE_CRACKLE = new SoundEvent("block.furnace.fire_crackle");
}
