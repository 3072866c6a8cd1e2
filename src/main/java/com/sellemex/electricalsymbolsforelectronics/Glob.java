package com.sellemex.electricalsymbolsforelectronics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Contains global variables and tools that are used generally throughout the app.
 */

public class Glob {

    public static FrameLayout mainFrame;
    public static int mainActivityWidth;
    public static boolean externalStorageIsPermitted;
    public static String PROGRAM_DIRECTORY = "/Documents/ElectricalSymbolsForElectronics";
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    // Screen related
    public static float density;

    public static boolean externalStorageIsWriteable(String myPath) {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File myFile = new File(Environment.getExternalStorageDirectory(), myPath);
            // Also true when the directory already existed; mkdirs creates missing parents too.
            // This checks only the mount state and the directory.
            return myFile.exists() || myFile.mkdirs();
        } else {
            return false;
        }
    }

    // Verify an integer
    public static boolean isInteger(String s) {
        boolean isValidInteger = false;
        try
        {
            Integer.parseInt(s);
            isValidInteger = true;
        } catch (NumberFormatException | NullPointerException ex)
        {
        }
        return isValidInteger;
    }

    // Convert string to an integer value
    public static int atoi(String t) {

        // Returns 0 both for "0" and for text that is not an int, such as "12.5", "", null or a
        // value past Integer.MAX_VALUE.
        if (isInteger(t)) return Integer.parseInt(t);
        else return 0;
    }

    public static StateListDrawable makeSelector(int color) {
        StateListDrawable res = new StateListDrawable();
        res.setExitFadeDuration(400);
        res.setAlpha(255);
        res.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        // The empty state set matches every state, so it must stay after the pressed entry; the
        // first matching entry wins.
        res.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return res;
    }

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // compareAndSet fails when another thread advanced the counter in between; the loop then
        // retries with the new value, so two callers never get the same id before the counter
        // rolls over.
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    // Convert dip to px
    public static int dp(float dps) {
        // Rounds up: at density 1.5, dp(5) is ceil(7.5) = 8 px. density must be set before the
        // first call, because at 0 every size comes out 0.
        double result = Math.ceil(density * dps);
        return (int) result;
    }

    public static void separatorTall(Context context, LinearLayout mainLayout, float height, int color) {

        View sep = new View(context);
        sep.setBackgroundColor(color);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(height));
        // The height is in dp, with 10 dp above and below the line.
        param.setMargins(dp(0), dp(10), dp(0), dp(10));
        sep.setLayoutParams(param);
        mainLayout.addView(sep);
    }

}
