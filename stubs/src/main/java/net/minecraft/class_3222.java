// Stand-in for Minecraft's server player: a console player with a display name, on a server.
package net.minecraft;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record class_3222(Component method_5476, MinecraftServer method_5682) {}
