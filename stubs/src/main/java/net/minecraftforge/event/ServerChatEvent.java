// Stand-in for Forge's server chat event: the message to broadcast.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;

public class ServerChatEvent {
    private Component message;

    /**
     * No player or cancel here, while Forge's event has both.
     */
    public ServerChatEvent(Component message) { this.message = message; }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }
}
