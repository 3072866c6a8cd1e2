/*
 * Tests the symbol screens. Each list row must open a screen whose first Button shows the name,
 * with one ImageView holding an ic_elem_ drawable, a non-empty description and one ImageButton.
 * Across all 95 rows the pictures must be distinct. Tapping the picture must show zoom controls
 * whose steps stay within limits. A narrow screen must scale the picture down, and the up button
 * must bring the list back.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SymbolShowActivityTest {

    @Test
    public void everyRowOpensAScreenWithItsOwnPictureAndADescription() {
        MainActivity main = Screens.start();
        // Resource ids collected across rows; 95 distinct ids mean no two rows share a picture,
        // including names that differ only by a trailing space.
        Set<Integer> pictures = new HashSet<>();
        Set<String> resourceNames = new HashSet<>();
        List<TextView> rows = Screens.views(main, TextView.class);
        for (TextView row : rows) {
            String symbol = row.getText().toString();
            row.performClick();
            SymbolShowActivity screen = Screens.follow(main, SymbolShowActivity.class);

            assertEquals(symbol, Screens.views(screen, Button.class).get(0).getText().toString());
            List<ImageView> picture = Screens.views(screen, ImageView.class);
            assertEquals(symbol, 1, picture.size());
            int id = shadowOf(picture.get(0).getDrawable()).getCreatedFromResId();
            pictures.add(id);
            resourceNames.add(screen.getResources().getResourceEntryName(id));
            // The first TextView of exactly that class is the description; Buttons are not counted
            // because views matches the exact class only.
            assertFalse(symbol, Screens.views(screen, TextView.class).get(0).getText().toString().isEmpty());
            assertEquals(symbol, 1, Screens.views(screen, ImageButton.class).size());
            // Finished so the symbol screens do not pile up while the loop opens the next one.
            screen.finish();
        }
        assertEquals(95, pictures.size());
        for (String name : resourceNames) assertTrue(name, name.startsWith("ic_elem_"));
    }

    @Test
    public void tappingThePictureShowsZoomControlsThatZoomWithinLimits() {
        SymbolShowActivity screen = Screens.open(Screens.start(), "Wire");
        ImageView picture = Screens.views(screen, ImageView.class).get(0);
        ZoomControls zoom = Screens.views(screen, ZoomControls.class).get(0);
        assertEquals(View.INVISIBLE, zoom.getVisibility());
        // The starting size is 200 by 150.
        assertSize(picture, 200, 150);

        picture.performClick();
        assertEquals(View.VISIBLE, zoom.getVisibility());
        assertEquals(1f, zoom.getAlpha(), 0);

        View zoomIn = zoomButton(zoom, "zoomIn");
        View zoomOut = zoomButton(zoom, "zoomOut");
        zoomIn.performClick();
        // 200 by 150 times 1.25 is 250 by 187.5, rounded to 188.
        assertSize(picture, 250, 188);
        for (int i = 0; i < 10; i++) zoomIn.performClick();
        // Eleven steps stop at 600 by 450, three times the starting size.
        assertSize(picture, 600, 450);

        zoomOut.performClick();
        // One step out divides by 1.25: 600 becomes 480 and 450 becomes 360.
        assertSize(picture, 480, 360);
        for (int i = 0; i < 20; i++) zoomOut.performClick();
        // The floor is a third of the starting size: 66.7 rounded to 67, and 50.
        assertSize(picture, 67, 50);
    }

    @Test
    @Config(qualifiers = "w150dp")
    public void aPictureWiderThanTheScreenIsScaledToFit() {
        SymbolShowActivity screen = Screens.open(Screens.start(), "Wire");
        // At density 1 the screen is 150 pixels wide, so 200 by 150 becomes 150 by 112.5, rounded
        // to 113.
        assertSize(Screens.views(screen, ImageView.class).get(0), 150, 113);
    }

    @Test
    public void upBringsTheListBackAndClosesTheSymbolScreen() {
        SymbolShowActivity screen = Screens.open(Screens.start(), "Diode");
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // The reorder-to-front flag brings the existing list forward instead of starting a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, up.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        assertTrue(screen.isFinishing());
    }

    private static View zoomButton(ZoomControls zoom, String name) {
        for (int i = 0; i < zoom.getChildCount(); i++) {
            View child = zoom.getChildAt(i);
            // The zoom buttons are found by their framework resource entry names.
            if (name.equals(zoom.getResources().getResourceEntryName(child.getId()))) return child;
        }
        throw new AssertionError("no " + name);
    }

    private static void assertSize(View view, int width, int height) {
        // Checks layout params, not measured size, so no layout pass is needed.
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }
}
