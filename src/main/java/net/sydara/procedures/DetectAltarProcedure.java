package net.sydara.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.sydara.network.SydaRaModVariables;

/**
 * Registered on the game event bus. It runs for every block an entity places, and only skull
 * placements go on to the checks.
 */
@EventBusSubscriber
public class DetectAltarProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	/**
	 * Entry point for callers without an event. The detection never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		boolean allSkullsInPlace = false; // Check if there are three wither skull blocks placed in a row.
		boolean allBlocksInPlace = false; // Check if the other blocks in the nether wither summon altar are in place.
		boolean allEmptyBlocksValid = false; // Check if the two blocks beside the lower center altar block are permitted empty blocks.
		boolean logIsValid = false; // Check if the center altar blocks below the skulls are in place.
		String lastSkullPos = ""; // Position of the placed skull within the row of skulls ("center", "left" or "right").
		String axis = ""; // Holds the axis (x or z) that the altar blocks follow.
		{
			// Nothing is summoned on Peaceful, so the structure is left standing.
			if (world.getDifficulty() == Difficulty.PEACEFUL) {
				return;
			}
			// Slot layout shared by the detectors: 0 and 1 are the upper and lower center altar
			// blocks, 2 to 4 the skulls, 5 and 6 the side altar blocks, and 7 and 8 the permitted
			// blocks beside the lower center block.
			double[] blocksX = new double[9]; // X coordinates of the altar blocks, filled as detection progresses.
			double[] blocksY = new double[9]; // Y coordinates of the altar blocks, filled as detection progresses.
			double[] blocksZ = new double[9]; // Z coordinates of the altar blocks, filled as detection progresses.
			if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.WITHER_SKELETON_SKULL
					|| world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.WITHER_SKELETON_WALL_SKULL) {
				// Order matters because each later check relies on the skull position and axis
				// found before it. An early return leaves the arrays partly filled, and they are
				// not used.
				lastSkullPos = DetectSkullsProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ); // Returns where the placed skull sits in the row of skulls.
				allSkullsInPlace = !lastSkullPos.equals("null"); // Output is "null" if no valid skull shape is found.
				if (!allSkullsInPlace)
					return;
				axis = DetectLogProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos); // Returns the x or z axis, or "null" if the center altar blocks are not correctly placed.
				logIsValid = !axis.equals("null");
				if (!logIsValid)
					return;
				allBlocksInPlace = DetectRemainingAltarBlocksProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos, axis);
				if (!allBlocksInPlace)
					return;
				allEmptyBlocksValid = DetectValidEmptyBlocksProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos, axis);
				if (!allEmptyBlocksValid)
					return;
				{
					int blockIndex = 0;
					if (!(SydaRaModVariables.MapVariables.get(world).isWitherSpawnAnimationLoaded)) {
						for (int index1 = 0; index1 < 9; index1++) {
							// All nine slots are filled by now, so this clears the whole altar,
							// skulls included, without drops.
							world.destroyBlock(BlockPos.containing(blocksX[blockIndex], blocksY[blockIndex], blocksZ[blockIndex]), false);
							blockIndex++;
						}
						// The wither appears at the upper center block's whole-number coordinates,
						// which is that block's corner. Invul:220 gives 11 seconds of spawn
						// invulnerability at 20 ticks per second.
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands()
									.performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, new Vec3(blocksX[0], blocksY[0], blocksZ[0]), Vec2.ZERO, _level, 4, "",
													Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
											"summon minecraft:wither ~ ~ ~ {Invul:220}");
					} else {
						// With the animation flag set, only the two permitted blocks beside the
						// lower center block are removed. The skulls and altar blocks stay.
						world.destroyBlock(BlockPos.containing(blocksX[7], blocksY[7], blocksZ[7]), false);
						world.destroyBlock(BlockPos.containing(blocksX[8], blocksY[8], blocksZ[8]), false);
					}
				}
			}
		}
	}
}
