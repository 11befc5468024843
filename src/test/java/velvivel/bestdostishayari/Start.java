/*
 * Queries the package manager for activities in this app's package that answer a MAIN intent with
 * the LAUNCHER category. It builds and sets up each one with a copy of that intent aimed at it,
 * then prints its title and first shown text. Nothing is asserted: the run fails only if a class
 * cannot be loaded or created, or lacks these views.
 */
package velvivel.bestdostishayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: each MAIN/LAUNCHER activity that the manifest names, with
 * Robolectric as the host. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If the manifest declares no launcher activity, the loop never runs and the test passes
        // while printing nothing.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            String name = info.activityInfo.name;
            // The intent is copied so that setClassName does not alter the shared query intent.
            // asSubclass throws ClassCastException for a class that is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent(launcher).setClassName(context, name)).setup().get();
            System.out.println(((TextView) screen.findViewById(R.id.textView2)).getText() + "\n"
                    + ((TextView) screen.findViewById(R.id.textView1)).getText() + "\n");
        }
    }
}
