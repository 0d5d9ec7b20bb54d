/*
 * Searches a JSON array for the first object that holds a given key and returns that key's value,
 * or null when no object qualifies.
 */
package com.symevik.profanity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public class JSONUtils {
    @Nullable
    static JsonElement getJsonElement(String pData, JsonArray pElement) {
        for (JsonElement variantElement : pElement) {
            // Array elements that are not objects are skipped.
            if (variantElement.isJsonObject()) {
                JsonObject variant = variantElement.getAsJsonObject();
                if (variant.has(pData)) {
                    JsonElement parameterElement = variant.get(pData);
                    // A key whose value is JSON null fails all three checks, so the search
                    // continues with later objects instead of returning.
                    if (parameterElement.isJsonPrimitive()) {
                        return parameterElement;
                    } else if (parameterElement.isJsonArray()) {
                        return parameterElement;
                    } else if (parameterElement.isJsonObject()) {
                        return parameterElement;
                    }
                }
            }

        }
        return null;
    }
}
