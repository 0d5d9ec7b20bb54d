// Stand-in for Minecraft's player list: a chat broadcast goes to the console once Fabric's chat event allows it.
package net.minecraft;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;

public class class_3324 {
    public void method_43514(class_7471 message, class_3222 sender, class_2556.class_7602 parameters) {
        if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.callbacks.stream().allMatch(c -> c.allowChatMessage(message, sender, parameters)))
            System.out.println("<" + sender.method_5476().getString() + "> " + message.method_46291().getString());
    }
}
