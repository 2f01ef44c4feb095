package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

// Checks the center altar blocks below the skulls and returns the axis the altar follows.
public class DetectLogProcedure {
	/**
	 * Fills slots 0 and 1 and returns "x", "z" or the string "null". The coordinates are the
	 * placed skull's, and initialPos must be a label returned by DetectSkullsProcedure.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos) {
		{
			double blockY = 0;
			double xCenter = 0;
			double zCenter = 0;
			double axisStep = 0;
			String altarBlocksTag = "";
			String axis = "";
			String emptyBlocksTag = "";
			String skullsTag = "";
			String bygoneRock = "";
			altarBlocksTag = "wither_spawn_fix_wsa_compatible:altar_blocks";
			// This block is matched by registry id rather than by tag. If its mod is absent, no
			// block has that id and the test is simply false.
			bygoneRock = "bygonenether:soul_stone";
			emptyBlocksTag = "minecraft:permitted_blocks_in_altar";
			skullsTag = "minecraft:wither_skeleton_skulls";
			axis = "null"; // If the center altar blocks are not found along either axis, the axis is "null". Otherwise, "x" or "z" respectively.
			blockY = y - 1.0; // The Y level of the altar blocks right below the skulls.
			// Example: a "right" skull at x=10 means the skulls sit at 10, 9 and 8, so the center
			// column is x=9.
			if (initialPos.equals("right")) {
				// The placed skull is at one end of the row, so the center skull is one block back along either axis.
				xCenter = x - 1; // The X location of the center altar column.
				zCenter = z - 1;
			} else if (initialPos.equals("left")) {
				// The placed skull is at the other end of the row, so the center skull is one block forward along either axis.
				xCenter = x + 1;
				zCenter = z + 1;
			} else {
				// Otherwise, the placed skull is the center skull.
				xCenter = x; // The same X and Z coordinates as the skull placed in the world, not offset at all.
				zCenter = z;
			}
			// Runs at most twice. The first pass tests the x axis, the second tests the z axis,
			// and a match breaks out early.
			for (int index0 = 0; index0 < 2; index0++) {
				// 0: X axis, 1: Z axis.
				if (axisStep == 0) {
					// Along x the altar must be complete: a two-high center column, altar blocks
					// at xCenter+1 and xCenter-1, permitted blocks under each side, and a skull
					// above xCenter+1. The row keeps the placed skull's z.
					if (((world.getBlockState(BlockPos.containing(xCenter, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter, blockY, z)).getBlock()).toString()).equals(bygoneRock))
							&& ((world.getBlockState(BlockPos.containing(xCenter, blockY - 1, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
									|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter, blockY - 1, z)).getBlock()).toString()).equals(bygoneRock))
									&& ((world.getBlockState(BlockPos.containing(xCenter + 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
											|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter + 1, blockY, z)).getBlock()).toString()).equals(bygoneRock))
											&& (world.getBlockState(BlockPos.containing(xCenter + 1, blockY - 1, z)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))
													&& (world.getBlockState(BlockPos.containing(xCenter + 1, y, z)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH)))))
													&& ((world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
															|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).getBlock()).toString()).equals(bygoneRock))
															&& (world.getBlockState(BlockPos.containing(xCenter - 1, blockY - 1, z)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))
																	&& ((world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
																			|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).getBlock()).toString()).equals(bygoneRock)))))))))) {
						{
							// Slot 0 is the upper center block at y-1, and slot 1 is the lower one
							// at y-2.
							double _setval = xCenter;
							double _setval1 = blockY;
							double _setval2 = z;
							blocksX[0] = _setval;
							blocksY[0] = _setval1;
							blocksZ[0] = _setval2;
						}
						{
							double _setval = xCenter;
							double _setval1 = blockY - 1;
							double _setval2 = z;
							blocksX[1] = _setval;
							blocksY[1] = _setval1;
							blocksZ[1] = _setval2;
						}
						axis = "x";
						break;
					}
				} else if (axisStep == 1) {
					// Along z, only the two-high center column is tested here. The sides are left
					// to the later detectors, and the row keeps the placed skull's x.
					if (((world.getBlockState(BlockPos.containing(x, blockY, zCenter)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(x, blockY, zCenter)).getBlock()).toString()).equals(bygoneRock))
							&& (world.getBlockState(BlockPos.containing(x, blockY - 1, zCenter)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
									|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(x, blockY - 1, zCenter)).getBlock()).toString()).equals(bygoneRock)))) {
						{
							double _setval = x;
							double _setval1 = blockY;
							double _setval2 = zCenter;
							blocksX[0] = _setval;
							blocksY[0] = _setval1;
							blocksZ[0] = _setval2;
						}
						{
							double _setval = x;
							double _setval1 = blockY - 1;
							double _setval2 = zCenter;
							blocksX[1] = _setval;
							blocksY[1] = _setval1;
							blocksZ[1] = _setval2;
						}
						axis = "z";
						break;
					}
				}
				axisStep = 1;
			}
			return axis;
		}
	}
}
