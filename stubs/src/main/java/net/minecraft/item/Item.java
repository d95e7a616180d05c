// Stand-in for the game: each item is one of Items.
package net.minecraft.item;

public interface Item {
	String name();

	default ItemStack getDefaultStack() {
		return new ItemStack(this, 1);
	}
}
