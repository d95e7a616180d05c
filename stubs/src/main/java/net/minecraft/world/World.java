// Stand-in for the game: keeps block entities, dropped items and sounds.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.entity.BlockEntity;
import net.minecraft.entity.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.sound.*;
import net.minecraft.util.math.BlockPos;

public class World {
	public final List<ItemEntity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public void addBlockEntity(BlockPos pos, BlockEntity blockEntity) {
		blockEntity.world = this;
		blockEntities.put(pos, blockEntity);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void spawnEntity(ItemEntity entity) {
		entities.add(entity);
	}

	/**
	 * Only logs the id and position; the game also uses player, category, volume and pitch to play
	 * the sound.
	 */
	public void playSound(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound.id() + " at " + pos);
	}
}
