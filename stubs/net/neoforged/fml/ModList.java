// Stand-in for NeoForge 21.1's FML ModList: the mod ids that the game (the example or a test) says it has loaded.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Set;

public class ModList {
	private static ModList instance = of(Set.of());
	private final Set<String> modIds;

	private ModList(Collection<String> modIds) {
		this.modIds = Set.copyOf(modIds);
	}

	public static ModList of(Collection<String> modIds) {
		return instance = new ModList(modIds);
	}

	public static ModList get() {
		return instance;
	}

	public boolean isLoaded(String modId) {
		return modIds.contains(modId);
	}
}
