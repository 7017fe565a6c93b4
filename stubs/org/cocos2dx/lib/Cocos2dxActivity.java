// Stand-in for the cocos2d-x engine's activity: the engine is not rebuilt here.
package org.cocos2dx.lib;

/**
 * Adds nothing to Activity: unlike the engine's class, no engine view is created.
 */
public class Cocos2dxActivity extends android.app.Activity {
}
