// Stand-in for Minecraft's chat type; class_7602 holds its parameters.
package net.minecraft;

public class class_2556 {
    public record class_7602() {}
}
