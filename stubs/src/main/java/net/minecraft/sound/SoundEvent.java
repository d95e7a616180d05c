// Stand-in for the game.
package net.minecraft.sound;

public record SoundEvent(String id) {
}
