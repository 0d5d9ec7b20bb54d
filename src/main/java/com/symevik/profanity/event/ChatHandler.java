package com.symevik.profanity.event;

import com.symevik.profanity.profanity.ProfanityFilter;

import net.minecraft.class_2556;
import net.minecraft.network.chat.Component;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

public class ChatHandler {
    /**
     * Returns whether the original message may be broadcast.
     */
    public static boolean onAllowChat(class_7471 playerChatMessage, class_3222 serverPlayer, class_2556.class_7602 bound) {

        Component originalMessage = playerChatMessage.method_46291();

        Component filteredMessage = ProfanityFilter.filterMessage(originalMessage);

        // When filtering changed the text, a copy carrying the filtered text as unsigned content
        // is broadcast to all players, with the same sender, signature and signed body.
        if (!filteredMessage.equals(originalMessage)) {
            class_7471 newPlayerChatMessage = new class_7471(
                    playerChatMessage.comp_1083(),
                    playerChatMessage.comp_1084(),
                    playerChatMessage.comp_928(),
                    filteredMessage,  // New unsigned content
                    playerChatMessage.comp_981()
            );

            serverPlayer.method_5682().method_3760().method_43514(newPlayerChatMessage, serverPlayer, bound);
        }

        // Returns false when the text changed, so the original message is held back; unchanged
        // text returns true and passes through untouched.
        return filteredMessage.equals(originalMessage);
    }
}
