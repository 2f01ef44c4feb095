// Stand-in for Minecraft 1.21.1's BuiltInRegistries: the block registry alone.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final DefaultedRegistry<Block> BLOCK = new DefaultedRegistry<>(Block::new);
}
