package com.symevik.profanity.profanity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symevik.profanity.Constants;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class ProfanityLoader {
    /**
     * Each word maps to the JSON object of the file that lists it.
     */
    public static final Map<String, JsonObject> AllProfanity = new HashMap<>();

    /**
     * Rebuilds the word map from every data/<namespace>/profanity/*.json of the server's data packs.
     */
    public static void loadProfanity(MinecraftServer server) {
        // Cleared first so that words taken out of the packs don't survive a reload.
        AllProfanity.clear();
        server.m_177941_().m_214159_("profanity", location -> location.m_135815_().endsWith(".json")).forEach((location, resource) -> {
            try (BufferedReader reader = resource.m_215508_()) {
                JsonObject words = JsonParser.parseReader(reader).getAsJsonObject();
                // A word listed in more than one file maps to whichever file is read last.
                words.keySet().forEach(word -> AllProfanity.put(word, words));
            } catch (Exception e) {
                // A file that can't be read or isn't a JSON object is logged and skipped, and the
                // other files still load.
                Constants.LOG.error("Skipped profanity file {}: {}", location, e.toString());
            }
        });
        Constants.LOG.info("Loaded {} profanity words", AllProfanity.size());
    }
}
