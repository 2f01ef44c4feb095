// Stand-in for Minecraft 1.21.1's DefaultedRegistry: any id gives its one entry, made on first use.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> {
	private final Map<ResourceLocation, T> byKey = new HashMap<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();
	private final Supplier<T> factory;

	public DefaultedRegistry(Supplier<T> factory) {
		this.factory = factory;
	}

	/**
	 * Unknown ids make a new block; Minecraft's gives its default.
	 */
	public T get(ResourceLocation key) {
		return byKey.computeIfAbsent(key, k -> {
			T value = factory.get();
			keys.put(value, k);
			return value;
		});
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}
}
