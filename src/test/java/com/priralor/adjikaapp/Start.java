/*
 * Launches MainActivity the way a normal start does, then replays drawer picks given by number in
 * the nav system property and, when back is true, one back press. It then prints the toolbar
 * title, titleTv if it is visible, and every text under frgmCont, and renders the window into a
 * PNG. The fixed screen qualifiers and native graphics mode give the drawing a real size and real
 * pixels.
 */
package com.priralor.adjikaapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (MyApp, then MainActivity) on Robolectric; left out of the plain
 * test run. Picks drawer items by number (-Dnav=2,8), optionally presses back (-Dback=true), then
 * prints what the screen shows and saves it to target/screen.png:
 * mvn -q test -Dtest=Start -Dnav=8
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
        // An unset property yields one empty entry, which the next line skips.
        for (String n : System.getProperty("nav", "").split(",")) {
            if (n.trim().isEmpty()) continue;
            // A number with no matching nav id resolves to 0, which matches no menu item, so that
            // pick does nothing.
            int id = activity.getResources().getIdentifier("nav_" + n.trim(), "id", activity.getPackageName());
            navigationView.getMenu().performIdentifierAction(id, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Boolean.getBoolean is true only when the back property equals true, ignoring case.
        if (Boolean.getBoolean("back")) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (activity.isFinishing()) System.out.println("The activity has finished.");

        System.out.println("Title: " + ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
        TextView titleTv = (TextView) activity.findViewById(R.id.titleTv);
        if (titleTv.getVisibility() == View.VISIBLE) System.out.println("titleTv: " + titleTv.getText());
        printTexts(activity.findViewById(R.id.frgmCont));

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it follows the screen qualifiers in
        // the Config annotation.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }

    private static void printTexts(View view) {
        // Texts print depth first, in child order, so they appear in the same order as the layout.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
