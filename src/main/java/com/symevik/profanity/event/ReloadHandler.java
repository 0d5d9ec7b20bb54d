/*
 * Loads the profanity list when the server starts and again after each resource reload with a
 * non-null server, deferring the reload by one second through the shared scheduler before handing
 * it to the server.
 */
package com.symevik.profanity.event;

import com.symevik.profanity.Constants;
import com.symevik.profanity.profanity.ProfanityLoader;

import java.util.concurrent.TimeUnit;

import net.minecraft.class_6860;
import net.minecraft.server.MinecraftServer;

public class ReloadHandler {
    public static void onServerStart(MinecraftServer server) {
        ProfanityLoader.loadProfanity(server);
    }

    public static void onReload(MinecraftServer server, class_6860 closeableResourceManager, boolean success) {
        // The reload's success flag is not checked, so a failed reload still schedules a list
        // load.
        if (server != null) {
            // Reload the profanity list one second later, on the server thread
            Constants.SCHEDULER.schedule(() -> {
                server.execute(() -> ProfanityLoader.loadProfanity(server));
            }, 1, TimeUnit.SECONDS);
        }
    }
}
