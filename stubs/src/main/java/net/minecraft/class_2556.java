// Stand-in for Minecraft's chat type; class_7602 holds its parameters, here the target name.
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2556 {
    public record class_7602(Component target) {
        public class_7602 method_44839(Component target) { return new class_7602(target); }
    }
}
