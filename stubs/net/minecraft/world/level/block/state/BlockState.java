// Stand-in for Minecraft 1.21.1's BlockState. A block tag holds what its data/<namespace>/tags/block/<name>.json
// files on the classpath list: block ids, and "#namespace:name" for another tag's blocks; a tag with no file is empty.
package net.minecraft.world.level.block.state;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new HashMap<>();
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return TAGS.computeIfAbsent(tag.location(), BlockState::load).contains(BuiltInRegistries.BLOCK.getKey(block));
	}

	private static Set<ResourceLocation> load(ResourceLocation tag) {
		Set<ResourceLocation> blocks = new HashSet<>();
		try {
			Enumeration<URL> files = BlockState.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/block/" + tag.getPath() + ".json");
			while (files.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					// Each entry is read as a string, so an object entry with id and required
					// fields, which Minecraft accepts, fails here; a replace field is ignored and
					// all files are merged.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.getAsString();
						if (id.startsWith("#"))
							blocks.addAll(load(ResourceLocation.parse(id.substring(1))));
						else
							blocks.add(ResourceLocation.parse(id));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return blocks;
	}
}
