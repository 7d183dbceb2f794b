// Stand-in for the game's SignBlock.
package net.minecraft.world.level.block;

public class SignBlock extends Block {
}
