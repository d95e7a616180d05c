/*
 * Registers a block-use handler that lets a sneaking player fill a furnace, blast furnace or
 * smoker straight from their main hand, or empty its output. A held item that is fuel or is in the
 * smeltable list goes into the fuel or input slot. Anything else collects the output stack into
 * the inventory, or drops it at the player's feet, and grants experience equal to the output
 * count. Every other interaction returns PASS, so normal block use goes ahead.
 */
package com.priritor;

import java.util.Arrays;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.block.entity.FurnaceBlockEntity;
import net.minecraft.block.entity.SmokerBlockEntity;
import net.minecraft.entity.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.sound.SoundCategory;
import net.minecraft.sound.SoundEvents;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class FurnaceMod implements ModInitializer {
	@Override
	public void onInitialize() {
		// These items count as furnace input; an item that is both fuel and listed here goes to
		// slot 0, since that check runs second.
		Item[] smeltableItems = new Item[]{
				Items.POTATO, Items.KELP, Items.BEEF, Items.PORKCHOP, Items.MUTTON,
				Items.CHICKEN, Items.RABBIT, Items.COD, Items.SALMON, Items.RAW_COPPER,
				Items.RAW_GOLD, Items.RAW_COPPER_BLOCK, Items.RAW_IRON, Items.RAW_GOLD_BLOCK,
				Items.RAW_IRON_BLOCK, Items.NETHER_GOLD_ORE, Items.ANCIENT_DEBRIS, Items.NETHER_QUARTZ_ORE,
				Items.IRON_ORE, Items.COPPER_ORE, Items.GOLD_ORE, Items.DIAMOND_ORE, Items.EMERALD_ORE,
				Items.REDSTONE_ORE, Items.COAL_ORE, Items.COPPER_ORE, Items.DEEPSLATE_COAL_ORE,
				Items.DEEPSLATE_COPPER_ORE, Items.DEEPSLATE_DIAMOND_ORE, Items.DEEPSLATE_EMERALD_ORE,
				Items.DEEPSLATE_GOLD_ORE, Items.DEEPSLATE_LAPIS_ORE, Items.DEEPSLATE_REDSTONE_ORE,
				Items.COBBLESTONE, Items.STONE, Items.STONE_BRICKS, Items.COBBLED_DEEPSLATE,
				Items.DEEPSLATE_BRICKS, Items.DEEPSLATE_TILES, Items.SANDSTONE, Items.RED_SANDSTONE,
				Items.NETHER_BRICKS, Items.BASALT, Items.POLISHED_BLACKSTONE_BRICKS, Items.QUARTZ_BLOCK,
				Items.CLAY, Items.TERRACOTTA, Items.SAND, Items.WET_SPONGE, Items.CHORUS_FRUIT,
				Items.SEA_PICKLE, Items.CACTUS, Items.CLAY_BALL, Items.NETHERRACK
		};

		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			// The callback fires once per hand, so limiting it to the main hand stops one click
			// from being handled twice.
			if(hand == Hand.MAIN_HAND) {
				if(player.isSneaking()) {
					BlockPos pos = hitResult.getBlockPos();
					BlockEntity blockEntity = world.getBlockEntity(pos);

					// All three types extend AbstractFurnaceBlockEntity, so the cast below holds.
					if(blockEntity instanceof FurnaceBlockEntity || blockEntity instanceof BlastFurnaceBlockEntity || blockEntity instanceof SmokerBlockEntity) {
						AbstractFurnaceBlockEntity furnaceEntity = (AbstractFurnaceBlockEntity) blockEntity;

						// Slot 0 takes smeltable items, slot 1 takes fuel; -1 means the held item goes nowhere
						int slot = -1;

						// FuelRegistry returns a burn time, or null when the item is not fuel.
						if(FuelRegistry.INSTANCE.get(player.getStackInHand(hand).getItem()) != null) {
							slot = 1;
						}

						if(Arrays.stream(smeltableItems).toList().contains(player.getStackInHand(hand).getItem())) {
							slot = 0;
						}

						if(slot != -1) {
							ItemStack handItem = player.getStackInHand(hand);
							ItemStack furnaceItem = furnaceEntity.getStack(slot);

							if(furnaceItem.isEmpty()) {
								// The held stack object itself moves into the slot and the hand is
								// left empty.
								furnaceEntity.setStack(slot, player.getStackInHand(hand));
								player.setStackInHand(hand, Items.AIR.getDefaultStack());
							}
							else if(furnaceItem.getItem() == handItem.getItem()) {
								if(furnaceItem.getCount() < furnaceItem.getMaxCount()) {
									// Example: the furnace holds 60 of a 64 stack and the hand
									// holds 10, so 4 are needed, the hand keeps 6 and the furnace
									// becomes 64.
									if(handItem.getCount() + furnaceItem.getCount() > furnaceItem.getMaxCount()) {
										//The number of items needed for the furnaceEntity to have a full stack of whatever it was given
										int itemCountForStack = furnaceItem.getMaxCount() - furnaceItem.getCount();
										if(!player.isCreative()) {
											handItem.setCount(Math.abs(handItem.getCount() - itemCountForStack));
										}
										furnaceItem.setCount(furnaceItem.getMaxCount());
									}
									else {
										if(!player.isCreative()) {
											player.setStackInHand(hand, Items.AIR.getDefaultStack());
										}
										// Example: 20 in the furnace plus 10 in hand gives 30, and
										// the hand has already been emptied.
										furnaceItem.setCount(handItem.getCount() + furnaceItem.getCount());
									}
								}
							}

							// SUCCESS is returned even when nothing moved (a different item, or a
							// full slot), so the furnace screen stays closed.
							return ActionResult.SUCCESS;
						}
						else if(!furnaceEntity.isEmpty()) {
							// Slot 2 is the furnace output.
							ItemStack smeltedItem = furnaceEntity.getStack(2);
							// Read before inserting, since insertStack shrinks the stack
							int experienceDue = smeltedItem.getCount();

							// When the inventory takes the stack, the output slot is cleared and a
							// crackle sound plays at the furnace.
							if(player.getInventory().insertStack(smeltedItem)) {
								player.addExperience(experienceDue);
								furnaceEntity.setStack(2, ItemStack.EMPTY);
								Objects.requireNonNull(furnaceEntity.getWorld()).playSound(null, pos, SoundEvents.BLOCK_FURNACE_FIRE_CRACKLE, SoundCategory.BLOCKS, 1.0F, 1.0F);
							}
							else {
								Vec3d playerPos = player.getPos();
								// When the inventory reports failure, the remaining stack is
								// spawned as an item entity at the player's position.
								world.spawnEntity(new ItemEntity(world, playerPos.x, playerPos.y, playerPos.z, smeltedItem));
								furnaceEntity.setStack(2, ItemStack.EMPTY);
								Objects.requireNonNull(furnaceEntity.getWorld()).playSound(null, pos, SoundEvents.BLOCK_FURNACE_FIRE_CRACKLE, SoundCategory.BLOCKS, 1.0F, 1.0F);
							}

							return ActionResult.SUCCESS;
						}
					}
				}
			}

			// Reached for the off hand, when not sneaking, for other blocks, or for an empty
			// furnace with an unusable held item.
			return ActionResult.PASS;
		});
	}
}
