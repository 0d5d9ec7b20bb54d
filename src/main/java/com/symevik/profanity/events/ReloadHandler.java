/*
 * Loads the profanity word list for the running server and loads it again after each data reload.
 * The static server field and Constants.SCHEDULER are shared between the two handlers. A reload
 * event does nothing until a server start has stored the server, because the scheduled load needs
 * it.
 */
package com.symevik.profanity.events;

import com.symevik.profanity.Constants;
import com.symevik.profanity.profanity.ProfanityLoader;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReloadHandler {
    public static MinecraftServer server;

    @SubscribeEvent
    public static void onServerStart(final ServerStartingEvent pEvent) {
        // Each server start shuts the previous pool down and takes a new one for the reload delay.
        Constants.SCHEDULER.shutdown();
        Constants.SCHEDULER = new ScheduledThreadPoolExecutor(1);
        server = pEvent.getServer();
        ProfanityLoader.loadProfanity(server);
    }

    @SubscribeEvent
    public static void onReload(final AddReloadListenerEvent pEvent) {
        if (server != null) {
            // The load is delayed one second and runs on the current SCHEDULER, which
            // onServerStart has replaced with a live pool.
            Constants.SCHEDULER.schedule(() -> {
                // server.execute hands the load from the scheduler thread over to the server's own
                // thread.
                server.execute(() -> {
                    ProfanityLoader.loadProfanity(server);
                });
            }, 1, TimeUnit.SECONDS);
        }
    }
}
