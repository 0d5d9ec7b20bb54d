// Stand-in for Minecraft's resource manager after a reload.
package net.minecraft;

public interface class_6860 {
}
