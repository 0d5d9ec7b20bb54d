// Stand-in for Minecraft's chat text: a plain string with a style.
package net.minecraft.network.chat;

public record Component(String text, Style style) {
    public static Component m_237113_(String text) { return new Component(text, Style.EMPTY); }

    public Component m_6270_(Style style) { return new Component(text, style); }

    public Style m_7383_() { return style; }

    public String getString() { return text; }
}
