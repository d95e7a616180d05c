// Stand-in for the game.
package net.minecraft.sound;

public enum SoundCategory {
	BLOCKS
}
