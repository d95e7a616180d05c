// Stand-in for the game: loads the mods and plays a player's actions from standard input.
package host;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.block.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

public class Game {
	private final World world = new World();
	private final PlayerEntity player = new PlayerEntity(new Vec3d(1, 0, 1));

	// The blocks stand in this order along x
	private enum Block {
		FURNACE, SMOKER, BLAST_FURNACE, GROUND
	}

	private enum Switch {
		OFF, ON
	}

	public Game() {
		world.addBlockEntity(block("furnace"), new FurnaceBlockEntity());
		world.addBlockEntity(block("smoker"), new SmokerBlockEntity());
		world.addBlockEntity(block("blast_furnace"), new BlastFurnaceBlockEntity());
	}

	// Starts the classes that each fabric.mod.json's entrypoints.main names
	public static void loadMods() throws Exception {
		for(URL file : Collections.list(Game.class.getClassLoader().getResources("fabric.mod.json"))) {
			Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)").matcher(new String(file.openStream().readAllBytes()));
			Matcher names = Pattern.compile("\"([^\"]*)\"").matcher(main.find() ? main.group(1) : "");
			while(names.find()) {
				((ModInitializer) Class.forName(names.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
			}
		}
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		Game game = new Game();
		new BufferedReader(new InputStreamReader(System.in)).lines().map(game::play).filter(shown -> !shown.isEmpty()).forEach(System.out::println);
	}

	public String play(String line) {
		String[] words = line.toUpperCase().split(" ");
		try {
			switch(words[0]) {
				case "HOLD" -> player.setStackInHand(Hand.MAIN_HAND, stack(words[1], words[2]));
				case "SNEAK" -> player.sneaking = Switch.valueOf(words[1]) == Switch.ON;
				case "CREATIVE" -> player.creative = Switch.valueOf(words[1]) == Switch.ON;
				case "SLOT" -> ((AbstractFurnaceBlockEntity) world.getBlockEntity(block(words[1]))).setStack(Integer.parseInt(words[2]), stack(words[3], words[4]));
				case "FILL" -> Arrays.setAll(player.getInventory().main, i -> stack(words[1], "64"));
				case "USE" -> {
					return use(Hand.MAIN_HAND, words[1]);
				}
				default -> throw new IllegalArgumentException();
			}
			return "";
		}
		catch(Exception e) {
			return "cannot read: " + line;
		}
	}

	public String use(Hand hand, String block) {
		BlockPos pos = block(block);
		// Unlike a game world, dropped items and sounds are cleared before each use, so the report
		// shows only what this use produced.
		world.entities.clear();
		world.sounds.clear();
		// Only the mods' callbacks run here; on PASS the game would go on to the block's own use,
		// which this report only notes in text.
		ActionResult result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, new BlockHitResult(pos));
		List<ItemStack> inventory = Arrays.stream(player.getInventory().main).filter(stack -> !stack.isEmpty()).toList();
		return result + (result == ActionResult.PASS ? " (the block's own use goes on)" : "") + "; hand " + player.getStackInHand(Hand.MAIN_HAND)
				+ (world.getBlockEntity(pos) instanceof AbstractFurnaceBlockEntity furnace ? "; slots " + furnace : "") + "; xp " + player.experience
				+ (inventory.isEmpty() ? "" : "; inventory " + inventory) + (world.entities.isEmpty() ? "" : "; dropped " + world.entities)
				+ (world.sounds.isEmpty() ? "" : "; sounds " + world.sounds);
	}

	private static ItemStack stack(String item, String count) {
		return new ItemStack(Items.valueOf(item), Integer.parseInt(count));
	}

	private static BlockPos block(String name) {
		return new BlockPos(Block.valueOf(name.toUpperCase()).ordinal(), 0, 0);
	}
}
