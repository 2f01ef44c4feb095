/*
 * Tests altar detection by building scenes from text lines, running them through AltarExample and
 * comparing the lines it prints: the echoed placement, each cleared block, then each command run.
 * A full altar whose centre skull is placed last summons a Wither and clears all nine blocks. With
 * the animation mod loaded, only the two lower corners are cleared. A broken altar, peaceful
 * difficulty or a plain skeleton skull leaves the output at the echoed placement alone.
 */
package net.sydara.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import example.AltarExample;

// Plays scenes through the example, which posts each placement on NeoForge's bus as the game does.
class DetectAltarProcedureTest {
	// A soul sand altar along Z, its upper centre altar block at (0, 64, 0), snow in both lower corners.
	static final List<String> ALTAR = List.of("block 0 64 -1 minecraft:soul_sand", "block 0 64 0 minecraft:soul_sand", "block 0 64 1 minecraft:soul_sand",
			"block 0 63 0 minecraft:soul_sand", "block 0 63 -1 minecraft:snow", "block 0 63 1 minecraft:snow", "block 0 65 -1 minecraft:wither_skeleton_skull",
			"block 0 65 1 minecraft:wither_skeleton_skull");
	static final String PLACE = "place 0 65 0 minecraft:wither_skeleton_skull";
	static final String SUMMON = "  ran at (0.0, 64.0, 0.0) summon minecraft:wither ~ ~ ~ {Invul:220}";

	/**
	 * Extra lines go after the scene, so a later line for a position overwrites the altar's block
	 * there, while a difficulty or mod line takes effect wherever it sits because the example
	 * reads those lines in a first pass.
	 */
	static List<String> play(List<String> scene, String... more) {
		List<String> lines = new ArrayList<>(scene);
		lines.addAll(List.of(more));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		AltarExample.run(lines, new PrintStream(out));
		return out.toString().lines().toList();
	}

	@Test
	void summonsTheWitherAndClearsTheAltar() {
		// Cleared blocks print in the order the scene first set them, because the example keeps
		// its scenery in insertion order; the placed skull was added last, and the summon follows
		// all clears.
		assertEquals(List.of(PLACE, "  cleared 0 64 -1 minecraft:soul_sand", "  cleared 0 64 0 minecraft:soul_sand", "  cleared 0 64 1 minecraft:soul_sand",
				"  cleared 0 63 0 minecraft:soul_sand", "  cleared 0 63 -1 minecraft:snow", "  cleared 0 63 1 minecraft:snow", "  cleared 0 65 -1 minecraft:wither_skeleton_skull",
				"  cleared 0 65 1 minecraft:wither_skeleton_skull", "  cleared 0 65 0 minecraft:wither_skeleton_skull", SUMMON), play(ALTAR, PLACE));
	}

	@Test
	void withWitherSpawnAnimationClearsOnlyTheLowerCorners() {
		assertEquals(List.of(PLACE, "  cleared 0 63 -1 minecraft:snow", "  cleared 0 63 1 minecraft:snow"), play(ALTAR, "mod witherspawnanimation", PLACE));
	}

	@ParameterizedTest(name = "{0}")
	@CsvSource({ "difficulty peaceful, " + PLACE, "block 0 65 1 minecraft:air, " + PLACE, "block 0 63 0 minecraft:air, " + PLACE, "block 0 64 1 minecraft:air, " + PLACE,
			"block 0 63 1 minecraft:netherrack, " + PLACE, "# no wither skull, place 0 65 0 minecraft:skeleton_skull" })
	void refusesAndChangesNothing(String change, String place) {
		assertEquals(List.of(place), play(ALTAR, change, place));
	}

	@ParameterizedTest(name = "{1}")
	@CsvSource({ "minecraft:wither_skeleton_skull, minecraft:wither_skeleton_wall_skull", "minecraft:soul_sand, bygonenether:soul_stone" })
	void summonsFromWallSkullsOrSoulStone(String block, String instead) {
		List<String> scene = new ArrayList<>(ALTAR);
		scene.add(PLACE);
		// The swap reaches the placed line too, so the first row turns all three skulls into wall
		// skulls and the second turns all four soul sand blocks into soul stone.
		scene.replaceAll(line -> line.replace(block, instead));
		List<String> out = play(scene);
		assertEquals(SUMMON, out.get(out.size() - 1));
	}

	@ParameterizedTest(name = "along {0}, last skull at {1}")
	@CsvSource({ "x, -1", "x, 0", "x, 1", "z, -1", "z, 0", "z, 1" })
	void summonsWhicheverSkullOfTheRowIsPlacedLast(String axis, int last) {
		List<String> scene = new ArrayList<>(List.of("block 0 63 0 minecraft:soul_sand"));
		for (int i = -1; i <= 1; i++) {
			// A position template with %d for the height; for axis z and i = -1 it is "0 %d -1",
			// giving "0 64 -1" for the sand and "0 65 -1" for the skull.
			String at = axis.equals("x") ? i + " %d 0" : "0 %d " + i;
			scene.add("block " + at.formatted(64) + " minecraft:soul_sand");
			scene.add((i == last ? "place " : "block ") + at.formatted(65) + " minecraft:wither_skeleton_skull");
		}
		// Index 0 holds the lower centre, then each i adds a sand and a skull, so the skull for i
		// sits at 4 + 2i; last = -1 moves index 2.
		scene.add(scene.remove(4 + 2 * last)); // the placed skull goes last
		List<String> out = play(scene);
		assertEquals(SUMMON, out.get(out.size() - 1));
	}
}
