/*
 * Marks this class as the Forge mod entry for the profanity id.
 */
package com.symevik.profanity;

import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class MainMod {
}
