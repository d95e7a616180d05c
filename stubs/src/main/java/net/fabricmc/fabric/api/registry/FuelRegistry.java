// Stand-in for the Fabric API: fuel burn times in ticks.
package net.fabricmc.fabric.api.registry;

import java.util.Map;

import net.minecraft.item.*;

public class FuelRegistry {
	public static final FuelRegistry INSTANCE = new FuelRegistry();
	private final Map<Item, Integer> burnTimes = Map.of(Items.COAL, 1600, Items.LAVA_BUCKET, 20000);

	public Integer get(Item item) {
		return burnTimes.get(item);
	}
}
