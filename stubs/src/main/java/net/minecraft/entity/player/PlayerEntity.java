// Stand-in for the game.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;

public class PlayerEntity {
	public boolean sneaking, creative;
	public int experience;
	private final Vec3d pos;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<Hand, ItemStack> hands = new EnumMap<>(Hand.class);

	public PlayerEntity(Vec3d pos) {
		this.pos = pos;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public boolean isCreative() {
		return creative;
	}

	public ItemStack getStackInHand(Hand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setStackInHand(Hand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only adds to one counter; the game's addExperience also raises the score, level and progress
	 * bar.
	 */
	public void addExperience(int amount) {
		experience += amount;
	}

	public Vec3d getPos() {
		return pos;
	}
}
