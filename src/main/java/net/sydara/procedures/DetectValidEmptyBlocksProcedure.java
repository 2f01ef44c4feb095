/*
 * Checks that the two positions beside the lower center altar block, two levels below the placed
 * skull, are in the permitted-blocks tag, and stores them in slots 7 and 8 of the shared arrays.
 * It follows the same center and axis rules as the side-block check, one level lower and against a
 * different tag.
 */
package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class DetectValidEmptyBlocksProcedure {
	// Returns true if both blocks beside the lower center altar block are permitted empty blocks. Otherwise, false.
	public static boolean execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos, String axis) {
		{
			boolean allBlocksInPlace = false;
			String emptyBlocksTag = "";
			double blockY = 0;
			double xCenter = 0;
			double zCenter = 0;
			double axisStep = 0;
			emptyBlocksTag = "minecraft:permitted_blocks_in_altar";
			// The center check stores the center column at y - 1 and y - 2, so this is the lower
			// block's level. Example: a center skull at (10, 64, 5) with axis "z" tests (10, 62,
			// 6) and (10, 62, 4).
			blockY = y - 2;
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
			// An axis other than "z" starts on x; if both x neighbours fail, the second pass still
			// tries the z pair.
			if (axis.equals("z")) {
				axisStep = 1;
			}
			for (int index0 = 0; index0 < 2; index0++) {
				if (axisStep == 0) {
					if ((world.getBlockState(BlockPos.containing(xCenter + 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))))
							&& (world.getBlockState(BlockPos.containing(xCenter - 1, blockY, z)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))))) {
						{
							double _setval = xCenter + 1;
							double _setval1 = blockY;
							double _setval2 = z;
							blocksX[7] = _setval;
							blocksY[7] = _setval1;
							blocksZ[7] = _setval2;
						}
						{
							double _setval = xCenter - 1;
							double _setval1 = blockY;
							double _setval2 = z;
							blocksX[8] = _setval;
							blocksY[8] = _setval1;
							blocksZ[8] = _setval2;
						}
						allBlocksInPlace = true;
						break;
					}
				} else if (axisStep == 1) {
					if ((world.getBlockState(BlockPos.containing(x, blockY, zCenter + 1)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))))
							&& (world.getBlockState(BlockPos.containing(x, blockY, zCenter - 1)).is(BlockTags.create(ResourceLocation.parse(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))))) {
						{
							double _setval = x;
							double _setval1 = blockY;
							double _setval2 = zCenter + 1;
							blocksX[7] = _setval;
							blocksY[7] = _setval1;
							blocksZ[7] = _setval2;
						}
						{
							double _setval = x;
							double _setval1 = blockY;
							double _setval2 = zCenter - 1;
							blocksX[8] = _setval;
							blocksY[8] = _setval1;
							blocksZ[8] = _setval2;
						}
						allBlocksInPlace = true;
						break;
					}
				}
				axisStep = 1;
			}
			// On false, slots 7 and 8 keep their old values and the caller returns before
			// destroying any block.
			return allBlocksInPlace;
		}
	}
}
