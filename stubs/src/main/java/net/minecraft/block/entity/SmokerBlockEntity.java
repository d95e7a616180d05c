// Stand-in for the game.
package net.minecraft.block.entity;

public class SmokerBlockEntity extends AbstractFurnaceBlockEntity {
}
