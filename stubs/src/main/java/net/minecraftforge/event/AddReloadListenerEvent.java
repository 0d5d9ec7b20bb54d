// Stand-in for Forge's data pack reload event.
package net.minecraftforge.event;

public class AddReloadListenerEvent {
}
