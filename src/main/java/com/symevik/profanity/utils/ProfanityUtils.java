/*
 * Reads word entries from ProfanityLoader.AllProfanity: the word set is its key view, and per-word
 * data is looked up inside each entry.
 */
package com.symevik.profanity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevik.profanity.profanity.ProfanityLoader;

import java.util.Set;

public class ProfanityUtils {
    public static Set<String> getAllProfanityWords(){
        return ProfanityLoader.AllProfanity.keySet();
    }

    public static JsonElement getCustomDataForWord(String pProfanityWord , String pData){
        JsonObject wordData = ProfanityLoader.AllProfanity.get(pProfanityWord);
        if (wordData == null) return null;

        // An entry keeps its data in an array stored under the word itself, e.g. "x" mapping to
        // {"x":[{"replacement":"*"}]}.
        JsonArray element = wordData.getAsJsonArray(pProfanityWord);
        if (element == null || element.isEmpty()) return null;
        return JSONUtils.getJsonElement(pData, element);
    }


}
