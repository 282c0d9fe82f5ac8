/*
 * Computes a DCT recursively in place. Each call folds the range into sums and scaled differences
 * in buffer, transforms both halves there using input as scratch, then interleaves them back into
 * input. len is halved at each step, so it must be a power of two.
 */
package com.ralnotra.androidsdk.core.hydra;

// Recursive fast discrete cosine transform, computed in place; buffer is scratch space of the same size
public final class DctTransform {

    public static void transform(float[] input, int offset, int len, float[] buffer) {
        if(len == 1)
            return;

        int halfLen = len / 2;

        for(int i = 0; i < halfLen; ++i) {
            float x = input[offset + i];
            float y = input[offset + len - 1 - i];
            buffer[offset + i] = x + y;
            // The difference is divided by 2cos((i+0.5)π/len); for len 2 and i 0 that divisor is
            // 2cos(π/4), about 1.414.
            buffer[offset + i + halfLen] = (x - y) / ((float) Math.cos((i + 0.5) * Math.PI / len) * 2.0f);
        }

        transform(buffer, offset, halfLen, input);
        transform(buffer, offset + halfLen, halfLen, input);

        for(int i = 0; i < halfLen - 1; ++i) {
            input[offset + i * 2 + 0] = buffer[offset + i];
            input[offset + i * 2 + 1] = buffer[offset + i + halfLen] + buffer[offset + i + halfLen + 1];
        }

        input[offset + len - 2] = buffer[offset + halfLen - 1];
        input[offset + len - 1] = buffer[offset + len - 1];
    }
}
