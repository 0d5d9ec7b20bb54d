// Stand-in for Minecraft's player list: a chat broadcast goes to the console.
package net.minecraft;

public class class_3324 {
    public void method_43514(class_7471 message, class_3222 sender, class_2556.class_7602 parameters) {
        // Prints here, while Minecraft sends the message to every player.
        System.out.println("<" + sender.method_5476().getString() + "> " + message.method_46291().getString());
    }
}
