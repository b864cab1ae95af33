// Stand-in for the Unity engine's player activity: the engine is the host of this app and is not
// rebuilt here. It lets the launcher start the app under Robolectric and does nothing more.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's activity, which creates its player in onCreate, this runs only Activity's
 * lifecycle.
 */
public class UnityPlayerActivity extends Activity {
}
