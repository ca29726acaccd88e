package com.google.android.exoplayer2.j;

import android.os.Build;

/**
 * Facts about the device that the code runs on.
 */
public final class t {

    /**
     * The device's API level, as in {@link Build.VERSION#SDK_INT}.
     */
    public static final int a_4 = Build.VERSION.SDK_INT;

    private t() {}

}
