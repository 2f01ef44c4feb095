// Stand-in for Minecraft 1.21.1's Commands: keeps each command that ran, after its source's position.
// No command is carried out: no Wither is simulated.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> ran = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		ran.add(source.getPosition() + " " + (command.startsWith("/") ? command.substring(1) : command));
	}
}
