/*
 * Works out which straight row of three skulls the placed skull belongs to and where it sits in
 * that row, returning "center", "left", "right" or the text "null". For each axis it tries the
 * placed skull as the middle, then as an end with the others on the positive side, then on the
 * negative side. The first match records the three positions in slots 2 to 4 of the shared arrays,
 * with the placed skull always in slot 2. The placed block itself is not tested here.
 */
package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class DetectSkullsProcedure {
	// Wall skulls can also be used for the wither spawn altar.
	public static String execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ) {
		{
			double zSkullCheckIndex = 0;
			double xSkullCheckIndex = 0;
			String skullsTag = "";
			String direction = "";
			skullsTag = "minecraft:wither_skeleton_skulls";
			direction = "null";
			xSkullCheckIndex = 1;
			zSkullCheckIndex = 0;
			// Pass one uses the offset (1, 0) in x and z, pass two uses (0, 1). The center test
			// runs first, so with skulls at x 10 to 13, placing at 11 reports "center" with 10 and
			// 12 rather than "left".
			for (int index0 = 0; index0 < 2; index0++) {
				// If there is a skull at both sides of the skull placed originally, it will be treated as the center skull.
				if (((world.getBlockState(BlockPos.containing(x + xSkullCheckIndex, y, z + zSkullCheckIndex)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH)))))
						&& (world.getBlockState(BlockPos.containing(x - xSkullCheckIndex, y, z - zSkullCheckIndex)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH))))))) {
					{
						double _setval = x;
						double _setval1 = y;
						double _setval2 = z;
						blocksX[2] = _setval;
						blocksY[2] = _setval1;
						blocksZ[2] = _setval2;
					}
					{
						double _setval = x + xSkullCheckIndex;
						double _setval1 = y;
						double _setval2 = z + zSkullCheckIndex;
						blocksX[3] = _setval;
						blocksY[3] = _setval1;
						blocksZ[3] = _setval2;
					}
					{
						double _setval = x - xSkullCheckIndex;
						double _setval1 = y;
						double _setval2 = z - zSkullCheckIndex;
						blocksX[4] = _setval;
						blocksY[4] = _setval1;
						blocksZ[4] = _setval2;
					}
					direction = "center";
					break;
				} else if (((world.getBlockState(BlockPos.containing(x + xSkullCheckIndex, y, z + zSkullCheckIndex)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH)))))
						&& (world.getBlockState(BlockPos.containing(x + xSkullCheckIndex * 2, y, z + zSkullCheckIndex * 2)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH))))))) {
					{
						double _setval = x;
						double _setval1 = y;
						double _setval2 = z;
						blocksX[2] = _setval;
						blocksY[2] = _setval1;
						blocksZ[2] = _setval2;
					}
					{
						double _setval = x + xSkullCheckIndex;
						double _setval1 = y;
						double _setval2 = z + zSkullCheckIndex;
						blocksX[3] = _setval;
						blocksY[3] = _setval1;
						blocksZ[3] = _setval2;
					}
					{
						double _setval = x + xSkullCheckIndex * 2;
						double _setval1 = y;
						double _setval2 = z + zSkullCheckIndex * 2;
						blocksX[4] = _setval;
						blocksY[4] = _setval1;
						blocksZ[4] = _setval2;
					}
					direction = "left";
					break;
				} else if (((world.getBlockState(BlockPos.containing(x - xSkullCheckIndex, y, z - zSkullCheckIndex)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH)))))
						&& (world.getBlockState(BlockPos.containing(x - xSkullCheckIndex * 2, y, z - zSkullCheckIndex * 2)).is(BlockTags.create(ResourceLocation.parse(skullsTag.toLowerCase(Locale.ENGLISH))))))) {
					{
						double _setval = x;
						double _setval1 = y;
						double _setval2 = z;
						blocksX[2] = _setval;
						blocksY[2] = _setval1;
						blocksZ[2] = _setval2;
					}
					{
						double _setval = x - xSkullCheckIndex;
						double _setval1 = y;
						double _setval2 = z - zSkullCheckIndex;
						blocksX[3] = _setval;
						blocksY[3] = _setval1;
						blocksZ[3] = _setval2;
					}
					{
						double _setval = x - xSkullCheckIndex * 2;
						double _setval1 = y;
						double _setval2 = z - zSkullCheckIndex * 2;
						blocksX[4] = _setval;
						blocksY[4] = _setval1;
						blocksZ[4] = _setval2;
					}
					direction = "right";
					break;
				} else {
					// This is reached only when no pattern fits on the current axis, and it makes
					// the next pass repeat all three tests along z.
					xSkullCheckIndex = 0;
					zSkullCheckIndex = 1;
				}
			}
			// This stays the string "null" when neither axis matched, which the caller checks with
			// equals; slots 2 to 4 are then left untouched.
			return direction;
		}
	}
}
