/*
 * Replaces each run of a repeated character with its count followed by the character, writing the
 * count only for runs longer than one, so "aaab" becomes "3ab".
 */
package com.ralnotra.androidsdk.core.hydra;

// Generic run-length encoder
public final class RunLengthEncoder {

    public static String runLengthEncode(String input) {
        int len = input.length();
        StringBuilder output = new StringBuilder();

        for(int i = 0; i < len;) {
            char c = input.charAt(i++);
            int runLength = 1;
            while((i < len) && (c == input.charAt(i))) {
                ++i;
                ++runLength;
            }
            if (runLength > 1)
                output.append(String.valueOf(runLength));
            output.append(c);
        }

        return output.toString();
    }
}
