/*
 * Static helpers that format a float array as text, zero out values below an absolute-value
 * quantile, pack values into one character each over a range, and round a long down to its highest
 * set bit.
 */
package com.ralnotra.androidsdk.core.hydra;

import java.util.Arrays;

// Serialization helpers for float arrays
public final class FloatArrayUtils {

    public static String formatArray(float[] array) {

        if(array == null)
            return "(null)";

        if(array.length == 0)
            return "(empty)";

        StringBuilder builder = new StringBuilder();
        builder.append("(");

        for(int i = 0; i < array.length; ++i) {
            if(i > 0)
                builder.append(',');

            builder.append(String.format("%.2f", array[i]));
        }

        builder.append(")");

        return builder.toString();
    }

    public static float thresholdByQuantile(float[] floats, float quantile) {

        float threshold = 0;

        int len = floats.length;
        Float[] abs = new Float[len];
        for(int i = 0; i < len; ++i)
            abs[i] = Math.abs(floats[i]);

        Arrays.sort(abs);
        // The index is floor((len-1)*quantile); with 5 values and quantile 0.5 it picks the
        // third-smallest magnitude. An empty array throws here.
        threshold = abs[(int)Math.floor((len - 1) * quantile)];

        // The caller's array is changed in place, and values equal to the threshold are kept.
        for(int i = 0; i < len; ++i) {
            if(Math.abs(floats[i]) < threshold)
                floats[i] = 0;
        }

        return threshold;
    }

    // Scales each value into 60 steps starting at 'A'; the maximum becomes '}', and '\' and '.' trade places
    public static String encodeScaled(float[] floats, float min, float max) {
        int len = floats.length;
        StringBuilder encoded = new StringBuilder();
        // Each step spans (max-min)/60. With min 0 and max 6, the value 3.05 gives floor(30.5)=30,
        // which is 'A'+30.
        float scale = (max - min) / 60.0f;

        for(int i = 0; i < len; ++i) {
            float value = floats[i];
            char c = (char)((int)Math.floor((value - min) / scale) + 'A');
            if(value == max)
                c = '}';
            if(c == '\\')
                c = '.';
            else if(c == '.')
                c = '\\';
            encoded.append(c);
        }

        return encoded.toString();
    }


    public static long highestOneBit(long value) {
        if(value == 0)
            return 0;

        // Shifting right and ORing fills every bit below the top one, and subtracting value>>>1
        // then leaves only that top bit. For example, 0b1011 becomes 0b1111, and 0b1111-0b0111
        // gives 0b1000.
        value |= (value >>> 1);
        value |= (value >>> 2);
        value |= (value >>> 4);
        value |= (value >>> 8);
        value |= (value >>> 16);
        value |= (value >>> 32);

        long retVal = (value - (value >>> 1));

        return retVal;
    }
}
