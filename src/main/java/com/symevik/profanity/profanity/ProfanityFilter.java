/*
 * Censors profanity in the plain text of a chat component. For every known word, the word and each
 * of its aliases are replaced with that word's replacement text, repeated once per character of
 * the matched term. A new component is then built from the filtered string and returned.
 */
package com.symevik.profanity.profanity;

import com.google.gson.JsonElement;
import com.symevik.profanity.utils.ProfanityUtils;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;

public class ProfanityFilter {

    public static Component filterMessage(final Component pComponent) {
        String message = pComponent.getString();
        Set<String> allWords = ProfanityUtils.getAllProfanityWords();

        for (String profanityWord : allWords) {
            // 替换主词
            message = censorWord(message, profanityWord, profanityWord);

            // 替换该词的所有别名
            JsonElement aliasesElement = ProfanityUtils.getCustomDataForWord(profanityWord, "aliases");
            if (aliasesElement != null && aliasesElement.isJsonArray()) {
                for (JsonElement aliasElement : aliasesElement.getAsJsonArray()) {
                    String alias = aliasElement.getAsString();
                    // Aliases are censored with the main word's replacement, because
                    // profanityWord, not the alias, is passed as the lookup key.
                    message = censorWord(message, alias, profanityWord);
                }
            }
        }

        return Component.m_237113_(message).m_6270_(pComponent.m_7383_());
    }

    private static String censorWord(String pMessage, String pWord, String originalWord) {
        JsonElement replacementElement = ProfanityUtils.getCustomDataForWord(originalWord, "replacement");
        String replacement = (replacementElement != null && replacementElement.isJsonPrimitive())
                ? replacementElement.getAsString()
                : "#";

        // The replacement is repeated once per character of the matched term: "heck" with
        // replacement "*" gives "****", and with "ab" gives "abababab"; a missing or non-primitive
        // replacement falls back to "#".
        String censor = replacement.repeat(pWord.length());
        // Matching ignores case and needs word boundaries; quote and quoteReplacement keep regex
        // characters in the word, and $ or \ in the censor, literal.
        return pMessage.replaceAll("(?i)\\b" + Pattern.quote(pWord) + "\\b", Matcher.quoteReplacement(censor));
    }
}
