/*
 * Walks a string one UTF-16 char at a time and hands each char out as an int from 0 to 0xFFFF. A
 * surrogate pair comes back as two separate values.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class CharCursor {
    public static final int highSurrogateEnd = 0xDC00;
    public static final int privateUseStart = 0xE000;
    public static final int highSurrogateStart = 0xD800;
    public static final int lowSurrogateStart = 0xDC00;
    public int position;
    public final String source;
    public final int length;

    public CharCursor(String string) {
        source = string;
        length = string.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    /**
     * Callers must check hasNext first, because charAt throws once position reaches length.
     */
    public int nextChar() {
        int codePoint = source.charAt(position) & 0xFFFF;
        ++position;
        return codePoint;
    }
}
