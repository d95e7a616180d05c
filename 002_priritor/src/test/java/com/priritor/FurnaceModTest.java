/*
 * Drives host.Game to check that a sneaking main-hand use of a furnace, smoker or blast furnace
 * moves the output stack into the inventory, adding its count to experience. When the inventory is
 * full, the stack is dropped instead. Other uses must return PASS.
 */
package com.priritor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import host.Game;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.*;

class FurnaceModTest {
	private static final String PASS = "PASS (the block's own use goes on); hand ", TAKEN = "SUCCESS; hand empty; slots [empty, empty, empty]; xp ";
	private final Game game = new Game();

	@BeforeAll
	static void loadMods() throws Exception {
		Game.loadMods();
	}

	// Plays the lines; tells what the last one showed
	private String play(String... lines) {
		return Arrays.stream(lines).map(game::play).reduce("", (shown, next) -> next);
	}

	@Test
	void takesTheOutputOfEachFurnaceOrDropsIt() {
		assertEquals(TAKEN + "1; inventory [stone 1]", play("sneak on", "slot furnace 2 stone 1", "use furnace"));
		// Experience adds up across uses: 1, then 1 + 2 = 3, then 3 + 3 = 6.
		assertEquals(TAKEN + "3; inventory [stone 1, stone 2]", play("slot smoker 2 stone 2", "use smoker"));
		assertEquals(TAKEN + "6; inventory [stone 1, stone 2, stone 3]", play("slot blast_furnace 2 stone 3", "use blast_furnace"));
		// The dropped 4 stone add no experience, which stays at 6.
		assertEquals(TAKEN + "6; inventory [" + "coal 64, ".repeat(35) + "coal 64]; dropped [stone 4 at 1.0 0.0 1.0]",
				play("fill coal", "slot furnace 2 stone 4", "use furnace"));
	}

	@Test
	void passesEveryOtherUse() {
		play("sneak on", "slot furnace 2 stone 7");
		assertEquals(PASS + "empty; slots [empty, empty, stone 7]; xp 0", game.use(Hand.OFF_HAND, "furnace"));
		assertEquals(PASS + "empty; slots [empty, empty, empty]; xp 0", play("use smoker"));
		assertEquals(PASS + "empty; xp 0", play("use ground"));
		assertEquals(PASS + "empty; slots [empty, empty, stone 7]; xp 0", play("sneak off", "use furnace"));
	}
}
