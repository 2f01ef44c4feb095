/*
 * Keeps per-world mod state as saved data: get hands each server level one MapVariables, built and
 * cached under DATA_NAME by that level's data storage on first call, and hands every other world
 * one shared instance. The single field is fixed when an instance is built, and the factory's
 * deserializer also builds a fresh instance, so nothing stored is ever read back.
 */
package net.sydara.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.fml.ModList;

public class SydaRaModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "wither_spawn_fix_wsa_compatible_mapvars";
		// Whether the Wither Spawn Animation mod is loaded; read anew from the loaded mods, so it is not saved.
		public boolean isWitherSpawnAnimationLoaded = ModList.get().isLoaded("witherspawnanimation");
		/**
		 * Serves every world that is not a ServerLevel; it is built once when the class is
		 * initialised, so its flag reflects the mod list at that moment.
		 */
		static MapVariables clientSide = new MapVariables();

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return nbt;
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level)
				return _level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, (nbt, lookupProvider) -> new MapVariables()), DATA_NAME);
			return clientSide;
		}
	}
}
