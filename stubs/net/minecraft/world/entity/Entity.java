// Stand-in for Minecraft 1.21.1's Entity: the type that CommandSourceStack names; no entity is simulated.
package net.minecraft.world.entity;

public abstract class Entity {
}
