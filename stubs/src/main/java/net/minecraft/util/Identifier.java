// Stand-in for the game.
package net.minecraft.util;

public record Identifier(String namespace, String path) {
}
