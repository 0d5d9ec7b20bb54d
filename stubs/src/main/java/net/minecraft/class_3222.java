// Stand-in for Minecraft's server player: a console player with a display name.
package net.minecraft;

import net.minecraft.network.chat.Component;

public record class_3222(Component method_5476) {
    public void method_43505(class_7604 message, boolean filtered, class_2556.class_7602 parameters) {
        System.out.println("(to " + parameters.target().getString() + ") " + message.message().method_46291().getString());
    }
}
