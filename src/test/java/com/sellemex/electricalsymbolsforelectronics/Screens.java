package com.sellemex.electricalsymbolsforelectronics;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts the app and follows it from screen to screen, as a user would. */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Starts the activity that {@code from} asked for last, after checking that it is a {@code type}. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** Taps the list row that shows exactly {@code symbol} and opens its screen. */
    static SymbolShowActivity open(MainActivity main, String symbol) {
        for (TextView row : views(main, TextView.class)) {
            if (row.getText().toString().equals(symbol)) {
                row.performClick();
                return follow(main, SymbolShowActivity.class);
            }
        }
        throw new AssertionError("no row " + symbol);
    }

    /** The views of exactly this class (not its subclasses) on the screen, in drawing order. */
    static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getClass() == type) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
