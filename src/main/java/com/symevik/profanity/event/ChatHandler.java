package com.symevik.profanity.event;

import com.symevik.profanity.profanity.ProfanityFilter;

import java.util.Objects;

import net.minecraft.class_2556;
import net.minecraft.network.chat.Component;
import net.minecraft.class_3222;
import net.minecraft.class_7471;
import net.minecraft.class_7604;

public class ChatHandler {
    /**
     * Returns whether the original message may be broadcast.
     */
    public static boolean onAllowChat(class_7471 playerChatMessage, class_3222 serverPlayer, class_2556.class_7602 bound) {

        Component originalMessage = playerChatMessage.method_46291();

        Component formattedMessage = ProfanityFilter.filterAndSendMessage(originalMessage);

        // When filtering changed the text, a copy carrying the filtered text as unsigned content
        // is sent back to the sender only, with the same sender, signature and signed body.
        if (!formattedMessage.equals(originalMessage)) {
            class_7471 newPlayerChatMessage = new class_7471(
                    playerChatMessage.comp_1083(),
                    playerChatMessage.comp_1084(),
                    playerChatMessage.comp_928(),
                    formattedMessage,  // New unsigned content
                    playerChatMessage.comp_981()
            );

            serverPlayer.method_43505(class_7604.method_44857(newPlayerChatMessage), false, bound.method_44839(Objects.requireNonNull(serverPlayer.method_5476())));
        }

        // Returns false when the text changed, so the original message is held back; unchanged
        // text returns true and passes through untouched.
        return formattedMessage.equals(originalMessage);
    }
}
