// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SignBlock;

public record BlockState(Block getBlock) {
    /** Of the blocks here, only signs carry a block entity. */
    public boolean hasBlockEntity() {
        return getBlock instanceof SignBlock;
    }
}
