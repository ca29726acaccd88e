/*
 * Checks that b hands back a MediaCodec.CryptoInfo holding the very arrays passed to a(...), not
 * copies. It also checks that setting a sample clears encrypt blocks set earlier through g, and
 * that later g and h values appear on the info object returned before.
 */
package com.google.android.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A sample's parameters through {@link b}.
 */
@RunWith(RobolectricTestRunner.class)
public class bTest {

    @Test
    public void mirrorsSampleAndResetsStalePattern() {
        b holder = new b();
        holder.g = 5;
        holder.h = 6;
        int[] clear = {1}, encrypted = {2};
        byte[] key = {3}, iv = {4};
        holder.a(2, clear, encrypted, key, iv, 1);

        MediaCodec.CryptoInfo info = holder.a();
        assertEquals(2, info.numSubSamples);
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(1, info.mode);
        assertEquals(0, info.getPattern().getEncryptBlocks());
        holder.g = 7;
        holder.h = 8;
        assertEquals(7, holder.a().getPattern().getEncryptBlocks());
        // This reads info from the first call, so it passes only if a() keeps updating and
        // returning one CryptoInfo.
        assertEquals(8, info.getPattern().getSkipBlocks());
    }

}
