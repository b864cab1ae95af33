/*
 * Starts the app under Robolectric through its single launcher activity, then checks the title,
 * the theme the manifest gives that activity, and the application's icon and banner.
 */
package com.lorvidor.games.protect.your.castle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launcherStartsTheAppWithItsLabelThemeIconAndBanner() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
    // found.get(0) below only means something when exactly one activity answers the launch intent.
    assertEquals(1, found.size());
    ActivityInfo info = found.get(0).activityInfo;

    // The class is loaded by the name the manifest gives, so the test holds whichever activity
    // that is, and setup() runs its create, start and resume steps.
    Activity activity = Robolectric.buildActivity(
        Class.forName(info.name).asSubclass(Activity.class)).setup().get();

    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.UnityThemeSelector, info.getThemeResource());
    ApplicationInfo app = context.getApplicationInfo();
    assertEquals(R.drawable.app_icon, app.icon);
    assertEquals(R.drawable.app_banner, app.banner);
  }
}
