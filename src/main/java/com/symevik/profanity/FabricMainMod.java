/*
 * Registers the Fabric callbacks: ReloadHandler runs at server start and after each data pack
 * reload, and ChatHandler decides through ALLOW_CHAT_MESSAGE whether each chat message is
 * broadcast.
 */
package com.symevik.profanity;

import com.symevik.profanity.event.ChatHandler;
import com.symevik.profanity.event.ReloadHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;

public class FabricMainMod implements ModInitializer {
    @Override
    public void onInitialize() {
        ServerLifecycleEvents.SERVER_STARTING.register(ReloadHandler::onServerStart);
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register(ReloadHandler::onReload);
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register(ChatHandler::onAllowChat);
    }
}
