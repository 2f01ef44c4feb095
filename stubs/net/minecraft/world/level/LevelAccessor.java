// Stand-in for Minecraft 1.21.1's LevelAccessor: what the mod asks of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	Difficulty getDifficulty();

	boolean destroyBlock(BlockPos pos, boolean dropBlock);
}
