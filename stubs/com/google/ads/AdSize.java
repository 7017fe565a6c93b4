// Stand-in for AdMob's banner size: a smart banner's height by the screen's height in dp.
package com.google.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    public static AdSize createAdSize(AdSize size, Context context) {
        // The context is ignored and the same object is returned, so SMART_BANNER never becomes a
        // fixed size here; its height comes only from getHeightInPixels at measure time.
        return size;
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float dp = dm.heightPixels / dm.density;
        return Math.round((dp <= 400 ? 32 : dp <= 720 ? 50 : 90) * dm.density);
    }
}
