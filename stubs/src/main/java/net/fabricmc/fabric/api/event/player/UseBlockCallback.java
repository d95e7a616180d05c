// Stand-in for the Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.world.World;

public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = new Event<>(listeners -> (player, world, hand, hitResult) -> listeners.stream()
			.map(listener -> listener.interact(player, world, hand, hitResult))
			.filter(result -> result != ActionResult.PASS).findFirst().orElse(ActionResult.PASS));

	ActionResult interact(PlayerEntity player, World world, Hand hand, BlockHitResult hitResult);
}
