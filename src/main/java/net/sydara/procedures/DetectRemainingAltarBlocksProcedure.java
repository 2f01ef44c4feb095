/*
 * Confirms the two altar blocks beside the upper center block, one level below the skulls, and
 * records them for the caller. It derives the center column from the placed skull's position and
 * its place in the row. It then tests the two horizontal neighbours along the axis found by the
 * center-column check. On success it writes their coordinates into slots 5 and 6 of the coordinate
 * arrays that every detection step shares.
 */
package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class DetectRemainingAltarBlocksProcedure {
	// Returns true if the altar blocks on both sides of the center are in place. Otherwise, false.
	public static boolean execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos, String axis) {
		{
			boolean allBlocksInPlace = false;
			double blockY = 0;
			double xCenter = 0;
			double zCenter = 0;
			double axisStep = 0;
			String altarBlocksTag = "";
			String bygoneRock = "";
			// A block counts as an altar block if it is in this tag or its registry id equals the
			// soul stone id. The tag text is lower-cased with Locale.ENGLISH so that the default
			// locale's casing rules cannot change it before parsing.
			altarBlocksTag = "wither_spawn_fix_wsa_compatible:altar_blocks";
			bygoneRock = "bygonenether:soul_stone";
			allBlocksInPlace = false;
			blockY = y - 1;
			// The row's middle skull is one block back from a "right" skull and one block forward
			// from a "left" skull. Example: a skull at (10, 64, 5) marked "right" with axis "x"
			// gives xCenter 9 and blockY 63, so (10, 63, 5) and (8, 63, 5) are tested and stored.
			if (initialPos.equals("right")) {
				xCenter = x - 1;
				zCenter = z - 1;
			} else if (initialPos.equals("left")) {
				xCenter = x + 1;
				zCenter = z + 1;
			} else {
				xCenter = x;
				zCenter = z;
			}
			axisStep = 0;
			// Any axis other than "z" starts with the x test; if that fails, the second pass runs
			// the z test instead.
			if (axis.equals("z")) {
				axisStep = 1;
			}
			for (int index0 = 0; index0 < 2; index0++) {
				if (axisStep == 0) {
					if ((world.getBlockState(BlockPos.containing(xCenter + 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter + 1, blockY, z)).getBlock()).toString()).equals(bygoneRock))
							&& ((world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
									|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).getBlock()).toString()).equals(bygoneRock)))) {
						{
							double _setval = xCenter + 1;
							double _setval1 = blockY;
							double _setval2 = z;
							blocksX[5] = _setval;
							blocksY[5] = _setval1;
							blocksZ[5] = _setval2;
						}
						{
							double _setval = xCenter - 1;
							double _setval1 = blockY;
							double _setval2 = z;
							blocksX[6] = _setval;
							blocksY[6] = _setval1;
							blocksZ[6] = _setval2;
						}
						allBlocksInPlace = true;
						break;
					}
				} else if (axisStep == 1) {
					if ((world.getBlockState(BlockPos.containing(x, blockY, zCenter + 1)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(x, blockY, zCenter + 1)).getBlock()).toString()).equals(bygoneRock))
							&& (world.getBlockState(BlockPos.containing(x, blockY, zCenter - 1)).is(BlockTags.create(ResourceLocation.parse(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
									|| (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(x, blockY, zCenter - 1)).getBlock()).toString()).equals(bygoneRock))) {
						{
							double _setval = x;
							double _setval1 = blockY;
							double _setval2 = zCenter + 1;
							blocksX[5] = _setval;
							blocksY[5] = _setval1;
							blocksZ[5] = _setval2;
						}
						{
							double _setval = x;
							double _setval1 = blockY;
							double _setval2 = zCenter - 1;
							blocksX[6] = _setval;
							blocksY[6] = _setval1;
							blocksZ[6] = _setval2;
						}
						allBlocksInPlace = true;
						break;
					}
				}
				axisStep = 1;
			}
			// When this is false, slots 5 and 6 keep whatever they held before.
			return allBlocksInPlace;
		}
	}
}
