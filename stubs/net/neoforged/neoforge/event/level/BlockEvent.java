// Stand-in for NeoForge 21.1's BlockEvent, posted on the real event bus.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	public BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	// Posted when an entity, such as a player, has placed a block.
	public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
		/**
		 * No entity or placed state, unlike NeoForge's event.
		 */
		public EntityPlaceEvent(LevelAccessor level, BlockPos pos) {
			super(level, pos);
		}
	}
}
