// Stand-in for Flurry's analytics agent: the service is not reached; sessions are only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    public static void onStartSession(Context context, String apiKey) {
        // The context is ignored here, unlike the real agent; only this exact message, which the
        // test compares, comes out.
        Log.i("FlurryAgent", "session starts, key " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i("FlurryAgent", "session ends");
    }
}
