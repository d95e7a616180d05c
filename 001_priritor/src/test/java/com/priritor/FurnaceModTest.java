/*
 * Drives host.Game through text commands to check a sneaking main-hand use of a furnace. Held raw
 * iron fills input slot 0 and coal fills fuel slot 1, up to the stack limit. Output in slot 2
 * moves to the inventory with experience, or is dropped when the inventory is full. Off-hand uses,
 * uses on other blocks and uses without sneaking must PASS.
 */
package com.priritor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import host.Game;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.*;

class FurnaceModTest {
	private static final String PASS = "PASS (the block's own use goes on); hand ";
	/**
	 * JUnit builds a new instance for each test, so each test starts with a fresh world and
	 * player.
	 */
	private final Game game = new Game();

	@BeforeAll
	static void loadMods() throws Exception {
		Game.loadMods();
	}

	// Plays the lines; tells what the last one showed
	private String play(String... lines) {
		// Reduce keeps only the newest output, so the empty strings from setup lines fall away and
		// the final use report is returned.
		return Arrays.stream(lines).map(game::play).reduce("", (shown, next) -> next);
	}

	@Test
	void loadsAndTopsUpSlotZeroAndFuelsSlotOne() {
		assertEquals("SUCCESS; hand empty; slots [raw_iron 20, empty, empty]; xp 0", play("sneak on", "hold raw_iron 20", "use furnace"));
		assertEquals("SUCCESS; hand empty; slots [raw_iron 20, coal 5, empty]; xp 0", play("hold coal 5", "use furnace"));
		assertEquals("SUCCESS; hand stone 5; slots [raw_iron 20, coal 5, empty]; xp 0", play("hold stone 5", "use furnace"));
		// 50 raw iron plus the 20 held would pass the cap of 64, so 14 move and 6 stay in hand.
		assertEquals("SUCCESS; hand raw_iron 6; slots [raw_iron 64, coal 5, empty]; xp 0", play("slot furnace 0 raw_iron 50", "hold raw_iron 20", "use furnace"));
		assertEquals("SUCCESS; hand raw_iron 20; slots [raw_iron 30, coal 5, empty]; xp 0",
				play("creative on", "slot furnace 0 raw_iron 10", "hold raw_iron 20", "use furnace"));
		assertEquals("SUCCESS; hand lava_bucket 1; slots [raw_iron 30, lava_bucket 1, empty]; xp 0", play("slot furnace 1 lava_bucket 1", "hold lava_bucket 1", "use furnace"));
	}

	@Test
	void takesTheOutputIntoTheInventoryOrDropsIt() {
		assertEquals("SUCCESS; hand empty; slots [empty, empty, empty]; xp 7; inventory [stone 7]; sounds [block.furnace.fire_crackle at 0 0 0]",
				play("sneak on", "slot furnace 2 stone 7", "use furnace"));
		// Fill coal takes all 36 inventory slots, so the 3 stone drop at the player's position 1 0
		// 1 and experience stays at 7.
		assertEquals("SUCCESS; hand empty; slots [empty, empty, empty]; xp 7; inventory [" + "coal 64, ".repeat(35)
				+ "coal 64]; dropped [stone 3 at 1.0 0.0 1.0]; sounds [block.furnace.fire_crackle at 0 0 0]", play("fill coal", "slot furnace 2 stone 3", "use furnace"));
	}

	@Test
	void passesEveryOtherUse() {
		play("sneak on", "slot furnace 2 stone 7");
		assertEquals(PASS + "empty; slots [empty, empty, stone 7]; xp 0", game.use(Hand.OFF_HAND, "furnace"));
		assertEquals(PASS + "empty; slots [empty, empty, empty]; xp 0", play("use smoker"));
		assertEquals(PASS + "stone 2; xp 0", play("hold stone 2", "use ground"));
		assertEquals(PASS + "stone 2; slots [empty, empty, stone 7]; xp 0", play("sneak off", "use furnace"));
	}
}
