// Stand-in for the game.
package net.minecraft.recipe;

public class RecipeManager {
}
