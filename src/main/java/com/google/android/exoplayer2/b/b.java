package com.google.android.exoplayer2.b;

import android.media.MediaCodec;

import com.google.android.exoplayer2.j.t;

/**
 * Holds the encryption parameters of a sample and, where the platform supports it, mirrors them
 * into a {@link MediaCodec.CryptoInfo}.
 */
public final class b {

    /**
     * Null below API 16.
     */
    private final MediaCodec.CryptoInfo i;
    private final a j;

    /**
     * Encryption mode, as in {@link MediaCodec.CryptoInfo#mode}.
     */
    public int c;
    /**
     * Number of encrypted blocks in the encryption pattern.
     */
    public int g;
    /**
     * Number of clear blocks in the encryption pattern.
     */
    public int h;

    /**
     * Number of subsamples.
     */
    public int f;

    /**
     * Initialization vector.
     */
    public byte[] a_4;

    /**
     * Number of leading clear bytes of each subsample.
     */
    public int[] d;

    /**
     * Number of trailing encrypted bytes of each subsample.
     */
    public int[] e;

    /**
     * Encryption key.
     */
    public byte[] b_3;

    public b() {
        // The platform CryptoInfo needs API 16, its encryption pattern API 24
        i = (t.a_4 >= 16) ? b() : null;
        j = (t.a_4 >= 24) ? new a(i) : null;
    }

    /**
     * Sets the values within this data and resets the encryption pattern.
     *
     * @param numSubSamples           The number of subsamples.
     * @param numBytesOfClearData     The number of leading clear bytes of each subsample.
     * @param numBytesOfEncryptedData The number of trailing encrypted bytes of each subsample.
     * @param key                     The encryption key.
     * @param iv                      The initialization vector.
     * @param mode                    The encryption mode.
     */
    public void a(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData,
                    byte[] key, byte[] iv, int mode) {
        this.f = numSubSamples;
        this.d = numBytesOfClearData;
        this.e = numBytesOfEncryptedData;
        this.b_3 = key;
        this.a_4 = iv;
        this.c = mode;
        // Clearing the pattern here keeps one from an earlier sample from carrying over. Values
        // written to g or h later are mirrored by a().
        g = 0;
        h = 0;

        // c() dereferences i, which exists only from API 16.
        if (t.a_4 >= 16) {
            c();
        }
    }

    /**
     * Returns the platform {@link MediaCodec.CryptoInfo} holding the values of this instance.
     *
     * @return The CryptoInfo, or null below API 16.
     */
    public MediaCodec.CryptoInfo a() {
        if (t.a_4 >= 24) {
            j.a(g, h);
        }
        return i;
    }

    private MediaCodec.CryptoInfo b() {
        return new MediaCodec.CryptoInfo();
    }

    /**
     * Changes to the public fields but g and h reach i only through the next call to a(...). The
     * arrays are stored by reference, not copied.
     */
    private void c() {
        i.numSubSamples = this.f;
        i.numBytesOfClearData = this.d;
        i.numBytesOfEncryptedData = this.e;
        i.key = this.b_3;
        i.iv = this.a_4;
        i.mode = this.c;
        // j exists only from API 24. At that level i is also non-null.
        if (t.a_4 >= 24) {
            j.a(g, h);
        }
    }

    /**
     * Applies the encryption pattern to a {@link MediaCodec.CryptoInfo}.
     */
    private static final class a {
        private final MediaCodec.CryptoInfo a;
        private final MediaCodec.CryptoInfo.Pattern b_3;

        private a(MediaCodec.CryptoInfo cryptoInfo) {
            a = cryptoInfo;
            // One Pattern is reused for every sample. set and setPattern apply fresh counts each
            // time.
            b_3 = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void a(int encryptedBlocks, int clearBlocks) {
            b_3.set(encryptedBlocks, clearBlocks);
            a.setPattern(b_3);
        }
    }

}
