/*
 * Registers a block-use handler that lets a sneaking player take the output slot of a furnace,
 * smoker or blast furnace straight from the block. The three branches differ only in block entity
 * type. The stack in slot 2 goes into the player's inventory with one experience point per item,
 * or, if insertion reports failure, is dropped at the player's position with no experience. Either
 * way the slot is cleared and SUCCESS is returned; every other case returns PASS.
 */
package com.priritor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.block.entity.FurnaceBlockEntity;
import net.minecraft.block.entity.SmokerBlockEntity;
import net.minecraft.entity.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class FurnaceMod implements ModInitializer {
  @Override
  public void onInitialize() {
    UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
      // Only main-hand uses while sneaking are handled, so off-hand calls and ordinary clicks fall
      // through to PASS.
      if (hand == Hand.MAIN_HAND && player.isSneaking()) {
        BlockPos pos = hitResult.getBlockPos();
        BlockEntity blockEntity = world.getBlockEntity(pos);

        // Slot 2 is the furnace output slot
        if (blockEntity instanceof FurnaceBlockEntity furnaceEntity) {
          // isEmpty covers the whole block inventory, so a block holding only input or fuel also
          // enters this branch.
          if (!furnaceEntity.isEmpty()) {
            ItemStack smeltedItem = furnaceEntity.getStack(2);
            // The count is read before insertStack is called, so the experience matches the stack
            // as it was taken from the slot, e.g. 12 cooked items give 12 points.
            int experienceDue = smeltedItem.getCount();

            if (player.getInventory().insertStack(smeltedItem)) {
              player.addExperience(experienceDue);
              furnaceEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            } else {
              // When insertion reports failure, no experience is granted on this path.
              Vec3d playerPos = player.getPos();
              world.spawnEntity(new ItemEntity(world, playerPos.x, playerPos.y, playerPos.z, smeltedItem));
              // The slot is cleared after spawning, so the dropped stack does not also remain in
              // the block.
              furnaceEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            }
          }
        } else if (blockEntity instanceof SmokerBlockEntity smokerEntity) {
          // Same flow as the furnace branch, applied to smokers.
          if (!smokerEntity.isEmpty()) {
            ItemStack smeltedItem = smokerEntity.getStack(2);
            int experienceDue = smeltedItem.getCount();

            if (player.getInventory().insertStack(smeltedItem)) {
              player.addExperience(experienceDue);
              smokerEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            } else {
              Vec3d playerPos = player.getPos();
              world.spawnEntity(new ItemEntity(world, playerPos.x, playerPos.y, playerPos.z, smeltedItem));
              smokerEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            }
          }
        } else if (blockEntity instanceof BlastFurnaceBlockEntity blastFurnaceEntity) {
          // Same flow again, applied to blast furnaces.
          if (!blastFurnaceEntity.isEmpty()) {
            ItemStack smeltedItem = blastFurnaceEntity.getStack(2);
            int experienceDue = smeltedItem.getCount();

            if (player.getInventory().insertStack(smeltedItem)) {
              player.addExperience(experienceDue);
              blastFurnaceEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            } else {
              Vec3d playerPos = player.getPos();
              world.spawnEntity(new ItemEntity(world, playerPos.x, playerPos.y, playerPos.z, smeltedItem));
              blastFurnaceEntity.setStack(2, ItemStack.EMPTY);

              return ActionResult.SUCCESS;
            }
          }
        }
      }
      // PASS lets the normal block interaction, such as opening the block's screen, go ahead.
      return ActionResult.PASS;
    });
  }

}
