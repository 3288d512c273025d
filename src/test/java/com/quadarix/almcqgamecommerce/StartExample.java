/*
 * Prints the label of every button on the launcher screen. The screen is found from the app's
 * launch Intent rather than from a hard-coded activity.
 */
package com.quadarix.almcqgamecommerce;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, with Robolectric as the host: the manifest's launcher activity
 * is created and the text of each button on its screen is printed. Left out of the test run; see
 * the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The class is loaded from the Intent's component name, so changing the manifest's
        // launcher changes what is built here.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        printButtons(screen.findViewById(android.R.id.content));
    }

    /**
     * Walks the view tree depth first. A Button prints its text and is not searched further, other
     * groups recurse into each child in order, and plain views print nothing.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
