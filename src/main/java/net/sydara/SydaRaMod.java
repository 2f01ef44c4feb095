/*
 * Empty entry class that the loader constructs for this mod id.
 */
package net.sydara;

import net.neoforged.fml.common.Mod;

@Mod("wither_spawn_fix_wsa_compatible")
public class SydaRaMod {
}
