// Stand-in for AdMob's banner view: no ad is fetched; it takes the width given and its size's height.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    /**
     * The activity is kept only as the view's context; the ad unit id is ignored, unlike the SDK
     * view.
     */
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        this.size = size;
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec is ignored: the view is always as tall as its size reports, whatever the
        // parent allows.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), size.getHeightInPixels(getContext()));
    }
}
