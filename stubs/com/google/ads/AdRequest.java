// Stand-in for an AdMob ad request: no ad service is reached, so it carries nothing.
package com.google.ads;

/**
 * Unlike the SDK's request, this one offers no keywords, test devices or other options.
 */
public class AdRequest {
}
