// Stand-in for Minecraft's signed chat message: link, signature, signed body, unsigned content, filter mask.
package net.minecraft;

import net.minecraft.network.chat.Component;

public record class_7471(Object comp_1083, Object comp_1084, String comp_928, Component unsignedContent, Object comp_981) {
    public Component method_46291() { return unsignedContent != null ? unsignedContent : Component.m_237113_(comp_928); }
}
