// Stand-in for Minecraft 1.21.1's CompoundTag: nothing is written to disk here.
package net.minecraft.nbt;

public class CompoundTag {
}
