// Stand-in for the game's Level: block states and block entities by position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        // Null where unset; the game gives air.
        return states.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return entities.get(pos);
    }
}
