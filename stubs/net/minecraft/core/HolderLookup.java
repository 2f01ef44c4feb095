// Stand-in for Minecraft 1.21.1's HolderLookup: the type that SavedData names.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
