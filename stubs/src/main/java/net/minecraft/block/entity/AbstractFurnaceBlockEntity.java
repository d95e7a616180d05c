// Stand-in for the game: slot 0 input, 1 fuel, 2 output.
package net.minecraft.block.entity;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
	private final ItemStack[] slots = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};

	public ItemStack getStack(int slot) {
		return slots[slot];
	}

	/**
	 * Stores the stack as given; the game's furnace also caps its count and, for a new input item,
	 * resets cooking progress.
	 */
	public void setStack(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public boolean isEmpty() {
		return Arrays.stream(slots).allMatch(ItemStack::isEmpty);
	}

	@Override
	public String toString() {
		return Arrays.toString(slots);
	}
}
