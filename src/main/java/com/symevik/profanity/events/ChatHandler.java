/*
 * Replaces every server chat message with the result of ProfanityFilter.filterMessage, so players
 * receive only the censored text.
 */
package com.symevik.profanity.events;

import com.symevik.profanity.profanity.ProfanityFilter;

import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChatHandler {
    @SubscribeEvent
    public static void onServerChat(final ServerChatEvent pEvent) {
        pEvent.setMessage(ProfanityFilter.filterMessage(pEvent.getMessage()));
    }
}
