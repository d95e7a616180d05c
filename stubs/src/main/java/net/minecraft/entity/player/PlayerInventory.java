// Stand-in for the game.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final ItemStack[] main = new ItemStack[36];

	{
		Arrays.fill(main, ItemStack.EMPTY);
	}

	/**
	 * Uses only the first empty slot; the game's inventory first tops up stacks of the same item.
	 */
	public boolean insertStack(ItemStack stack) {
		for(int i = 0; i < main.length && !stack.isEmpty(); i++) {
			if(main[i].isEmpty()) {
				main[i] = new ItemStack(stack.getItem(), stack.getCount());
				stack.setCount(0);
				return true;
			}
		}
		return false;
	}
}
