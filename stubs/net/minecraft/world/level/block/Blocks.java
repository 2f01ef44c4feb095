// Stand-in for Minecraft 1.21.1's Blocks: the blocks that the mod and the stand-in name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block AIR = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("minecraft:air"));
	public static final Block WITHER_SKELETON_SKULL = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("minecraft:wither_skeleton_skull"));
	public static final Block WITHER_SKELETON_WALL_SKULL = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("minecraft:wither_skeleton_wall_skull"));
}
