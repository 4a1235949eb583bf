/*
 * Builds a configuration attachment holding a single "scramble" row, chosen by a type string and,
 * for two of the types, a required word. The constructor adds the row through the base class's
 * addRow, so any later row whose first space-separated token is also "scramble" replaces it
 * instead of adding a second one. getAttachment turns the rows back into text that another
 * attachment's mergeAttachment can split and take in.
 */
package com.cyvano.vpn.module.common.api.attachment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrambleAttachment extends ConfigurationAttachment {

    public static final String OBFUSCATE = "obfuscate";
    public static final String XORPTRPOS = "xorptrpos";
    public static final String XORMASK = "xormask";
    public static final String REVERSE = "reverse";

    @StringDef({OBFUSCATE,XORPTRPOS, XORMASK, REVERSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrambleType {
    }

    public ScrambleAttachment(@NonNull @ScrambleType String type, @Nullable String word) {
        super();
       switch (type) {
           case XORMASK:
           case OBFUSCATE:
               // TextUtils.isEmpty is true for both null and "", so either one throws here instead
               // of producing a row that ends in a space.
               if (TextUtils.isEmpty(word)) {
                   throw new NullPointerException("Required scramble word is empty");
               }
               addRow("scramble obfuscate " + word);
               break;
           case XORPTRPOS:
           case REVERSE:
               addRow("scramble " + type);
               break;
           default:
               throw new IllegalArgumentException("Unknown scramble type " + type);
       }

    }

    @Override
    public String getAttachment() {
        StringBuilder sb = new StringBuilder();
        for (String row : this.getRows()) {
            // Each row is preceded by the delimiter, so the text starts with a newline. For
            // example, rows ["scramble reverse"] give "\nscramble reverse". When this is split by
            // addConfiguration, the leading empty piece is skipped by addOrReplaceRow.
            sb.append(CONFIGURATION_ROW_DELIMITER);
            sb.append(row);
        }
        return sb.toString();
    }
}
