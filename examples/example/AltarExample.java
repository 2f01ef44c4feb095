package example;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.sydara.SydaRaMod;
import net.sydara.procedures.DetectAltarProcedure;

// Plays the game's part for the mod: loads a scene, places its blocks and posts each placement on NeoForge's event bus.
// Scene lines: "difficulty peaceful|easy|normal|hard", "mod MODID", "block X Y Z BLOCK_ID" (already in the world),
// "place X Y Z BLOCK_ID" (placed by a player), "# a comment".
public class AltarExample {
	public static void main(String[] args) throws IOException {
		run(Files.readAllLines(Path.of(args[0])), System.out);
	}

	// Prints each placement, each block that it cleared and each command that the server ran.
	public static void run(List<String> scene, PrintStream out) {
		// Read in a first pass, since the level takes its difficulty when it is built and a mod
		// line may come after blocks. An unknown name makes valueOf throw.
		Difficulty difficulty = Difficulty.NORMAL;
		List<String> mods = new ArrayList<>();
		for (String line : scene) {
			// A blank line gives one empty word, so it matches no keyword.
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("difficulty"))
				difficulty = Difficulty.valueOf(words[1].toUpperCase(Locale.ROOT));
			else if (words[0].equals("mod"))
				mods.add(words[1]);
		}
		ModList.of(mods);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server, difficulty);
		// What the loader does: build the game's bus, construct the @Mod class, register each @EventBusSubscriber.
		IEventBus bus = BusBuilder.builder().build();
		new SydaRaMod();
		if (DetectAltarProcedure.class.isAnnotationPresent(EventBusSubscriber.class))
			bus.register(DetectAltarProcedure.class);
		// Blocks set so far, in scene order, so cleared blocks print in that order.
		Map<BlockPos, BlockState> scenery = new LinkedHashMap<>();
		for (String line : scene) {
			String[] words = line.trim().split("\\s+");
			if (!words[0].equals("block") && !words[0].equals("place"))
				continue;
			BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[4])).defaultBlockState();
			level.setBlockAndUpdate(pos, state);
			scenery.put(pos, state);
			if (words[0].equals("place")) {
				out.println(line.trim());
				// Counted before posting, so only the commands run by this placement are printed.
				int commands = server.getCommands().ran.size();
				bus.post(new BlockEvent.EntityPlaceEvent(level, pos));
				scenery.entrySet().removeIf(block -> {
					BlockPos at = block.getKey();
					// Identity test: each block has one state here, so any other state means the
					// handler changed this spot. The entry is then dropped, so it prints once.
					boolean cleared = level.getBlockState(at) != block.getValue();
					if (cleared)
						out.println("  cleared " + at.getX() + " " + at.getY() + " " + at.getZ() + " " + BuiltInRegistries.BLOCK.getKey(block.getValue().getBlock()));
					return cleared;
				});
				server.getCommands().ran.subList(commands, server.getCommands().ran.size()).forEach(command -> out.println("  ran at " + command));
			}
		}
	}
}
