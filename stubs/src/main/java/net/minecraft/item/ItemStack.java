// Stand-in for the game.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count < 1;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Fixed here to 1 for lava buckets and 64 otherwise; the game takes each item's own limit,
	 * such as 16 for snowballs.
	 */
	public int getMaxCount() {
		return item == Items.LAVA_BUCKET ? 1 : 64;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : item.name().toLowerCase() + " " + count;
	}
}
