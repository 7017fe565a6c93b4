/*
 * Hosts a native game library in a Cocos2d-x activity, overlays a smart banner ad at the bottom
 * center of the content frame, preloads an interstitial ad, and runs a Flurry analytics session
 * between onStart and onStop. onCreate stores the instance in a static field so the static helpers
 * can reach the ads, and those helpers do nothing or return false until it is set. The banner's
 * pixel height is saved in a static field for later queries.
 */
package com.cb.bcii;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity{
	/**
	 * Set in onCreate and never cleared, so the static helpers act on the most recently created
	 * activity.
	 */
	public static MainActivity thiz = null;
	
    static final String TAG = "cocos2d"; 
    static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
    static final String AD_ID = "YOUR_ADMOB_PUBLISHER_ID";
    
    public AdView adview = null;
    public InterstitialAd interstitial = null;
    
    /**
     * Stays 0 until createBannerAD runs.
     */
    static private int adHeight = 0;
    
    static {
		 // Loads the native library once, when the class is initialized, before any instance
		 // exists.
		 System.loadLibrary("game");
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState){ 
        super.onCreate(savedInstanceState); 
     
        thiz = this;
        
        createBannerAD(AD_ID);
        createInterstitialAD(AD_ID);
    }
    
    @Override
    protected void onStart() {
      super.onStart();
      FlurryAgent.onStartSession(this, FLURRY_ID);
    }

    @Override
    protected void onStop() {
      super.onStop();
      FlurryAgent.onEndSession(this);
    }
    
    private void createBannerAD(String adid){
    	AdSize adsize = AdSize.createAdSize(AdSize.SMART_BANNER, this);
    	
    	// Measured from a separate smart-banner size for this device, so the height is known
    	// before any banner ad has loaded.
    	adHeight = adsize.getHeightInPixels(this);
    	
    	adview = new AdView(this, AdSize.SMART_BANNER, adid);
    	FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
    			LayoutParams.WRAP_CONTENT,
    			LayoutParams.WRAP_CONTENT,
    			Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adview.setLayoutParams(lp);
        // The banner is added on top of what the superclass placed in the content frame, and lp
        // pins it to the bottom center.
        FrameLayout frameLayout = findViewById(android.R.id.content);
        frameLayout.addView(adview);
        adview.setVisibility(View.VISIBLE);
        loadBannerAD();
    }
    private void createInterstitialAD(String adid){
    	interstitial = new InterstitialAd(this, adid);
    	loadInterstitialAD();
    }
    
    public void loadAD(){
    	loadBannerAD();
    	loadInterstitialAD();
    }
    private void loadBannerAD(){
    	adview.loadAd(new AdRequest());
    }
    
    public void loadInterstitialAD(){
    	interstitial.loadAd(new AdRequest());
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
		// Ends the whole process after destruction, so native state and static fields do not carry
		// into a later launch.
		android.os.Process.killProcess(android.os.Process.myPid());	
    }

    

	private void SetSdk(int sdk){
	}
	
	private void SetManufactuer(String manufactuer){
	}
	
	private void SetModel(String model){
	}
	
	private int getScreenWidth()
	{
	    Display display = getWindowManager().getDefaultDisplay();
	    return display.getWidth();
	}
	
	private int getScreenHeight()
	{
	    Display display = getWindowManager().getDefaultDisplay();
	    return display.getHeight();
	}
	
	private int getDesnity()
	{
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return dm.densityDpi;
	}
	
	private static String normalizeString(String string){
        return string == null ? "unknown" : string;
	}
	
	private static void showInterstitialAD(){
		if(thiz == null) return;
		
		// Readiness is checked on the calling thread, and only show() is posted to the UI thread.
		if(thiz.interstitial.isReady()){
			thiz.runOnUiThread(new Runnable(){
				public void run(){
					thiz.interstitial.show();
				}
			});
		}
	}
	
	private static boolean isInterstitialADReady(){
		if(thiz == null) return false;
		if(thiz.interstitial == null) return false;
		
		return thiz.interstitial.isReady();
	}
	
	/**
	 * Returns the height measured in createBannerAD, or 0 before it has run.
	 */
	private static int getADHeight(){
		return adHeight;
	}
	
}
