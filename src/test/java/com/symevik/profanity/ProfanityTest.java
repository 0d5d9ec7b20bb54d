/*
 * Runs the mod's Forge and Fabric handlers against the stub server, with word lists written as
 * JSON into a temporary data pack under data/test/profanity. Forge cases start through startForge
 * and call the handlers directly, while the Fabric case initializes FabricMainMod and fires its
 * registered callbacks by hand. Reload cases rewrite words.json and then poll with awaitOnServer.
 */
package com.symevik.profanity;

import static org.junit.jupiter.api.Assertions.*;

import com.symevik.profanity.events.ChatHandler;
import com.symevik.profanity.events.ReloadHandler;
import com.symevik.profanity.profanity.ProfanityFilter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_7471;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProfanityTest {
    @TempDir
    Path pack;
    MinecraftServer server;

    @Test
    void forgeCensorsChat() throws Exception {
        startForge("{\"darn\": []}");
        ServerChatEvent event = new ServerChatEvent(Component.m_237113_("darn it"));
        ChatHandler.onServerChat(event);
        // The test expects each letter of a listed word to become # when its entry gives no
        // replacement, so the four-letter darn gives ####.
        assertEquals("#### it", event.getMessage().getString());
    }

    @Test
    void forgeReloadAppliesEditedList() throws Exception {
        startForge("{\"darn\": []}");
        write("words", "{\"heck\": []}");
        ReloadHandler.onReload(new AddReloadListenerEvent());
        // darn is expected to pass afterwards, because the rewritten words.json now lists only
        // heck.
        awaitOnServer("darn ####", () -> censor("darn heck"));
    }

    @Test
    void fabricBroadcastsCensoredChat() throws Exception {
        write("words", "{\"darn\": []}");
        server = new MinecraftServer(pack);
        new FabricMainMod().onInitialize();
        ServerLifecycleEvents.SERVER_STARTING.callbacks.forEach(callback -> callback.onServerStarting(server));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // A false result means the original message is blocked. allowed() never broadcasts, so the
        // printed line can only come from the handler sending its own censored copy through the
        // player list.
        assertFalse(allowed("darn it"));
        assertEquals("<Player> #### it", out.toString().trim());
        assertTrue(allowed("heck it"));
        write("words", "{\"heck\": []}");
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.callbacks.forEach(callback -> callback.endDataPackReload(server, server.m_177941_(), true));
        awaitOnServer(false, () -> allowed("heck it"));
    }

    @Test
    void censorRulesAndSkippedFile() throws Exception {
        write("bad", "[\"gosh\"]");
        startForge("{\"darn\": [{\"replacement\": \"*\", \"aliases\": [\"dang\"]}], \"heck\": [], \"a.b\": []}");
        // The expected result shows several rules. Matching ignores case (DaRn), and an entry's
        // replacement and aliases apply (dang). Only whole words match (darned), and the dot in
        // a.b is literal (axb kept). bad.json is an array, so the loader skips it (gosh kept).
        assertEquals("**** #### **** darned ### axb gosh", censor("DaRn heck dang darned a.b axb gosh"));
    }

    void startForge(String words) throws Exception {
        write("words", words);
        server = new MinecraftServer(pack);
        ReloadHandler.onServerStart(new ServerStartingEvent(server));
    }

    void write(String name, String json) throws Exception {
        // This creates the folder tree on first use and overwrites the file, so a later write with
        // the same name replaces the list.
        Files.writeString(Files.createDirectories(pack.resolve("data/test/profanity")).resolve(name + ".json"), json);
    }

    static String censor(String text) {
        return ProfanityFilter.filterMessage(Component.m_237113_(text)).getString();
    }

    boolean allowed(String text) {
        class_3222 player = new class_3222(Component.m_237113_("Player"), server);
        return ServerMessageEvents.ALLOW_CHAT_MESSAGE.callbacks.stream().allMatch(callback ->
                callback.allowChatMessage(new class_7471(player, null, text, null, null), player, new class_2556.class_7602()));
    }

    /** Polls on the server thread, where the reload rebuilds the word map, for up to five seconds. */
    <T> void awaitOnServer(T expected, Supplier<T> actual) throws Exception {
        T seen = null;
        // Each poll is queued through server::execute, behind whatever the reload left on the
        // server thread. seen is assigned inside the loop test, so the assert reports the last
        // value read.
        for (int i = 0; i < 50 && !expected.equals(seen = CompletableFuture.supplyAsync(actual, server::execute).get()); i++) Thread.sleep(100);
        assertEquals(expected, seen);
    }
}
