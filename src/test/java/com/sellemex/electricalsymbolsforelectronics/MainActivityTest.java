/*
 * Tests the start screen. onCreate must write the display metrics to Glob and list one row for
 * each symbol in order, and a tap must send the row's exact name. The storage permission must be
 * requested, and each answer must be kept. The About menu item must open About, and its up button
 * must close it. Every test starts the app through Screens.start.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listShowsEverySymbolAndTappingARowOpensItsScreen() {
        // Zeroed first so the asserts below prove that onCreate wrote them.
        Glob.density = 0;
        Glob.mainActivityWidth = 0;
        MainActivity main = Screens.start();
        // Robolectric's default display has density 1 and is 320 pixels wide.
        assertEquals(1.0f, Glob.density, 0);
        assertEquals(320, Glob.mainActivityWidth);

        List<TextView> rows = Screens.views(main, TextView.class);
        // One row per entry in SYMBOLS; each TextView of exactly that class on the screen is a
        // row.
        assertEquals(95, rows.size());
        assertEquals("Wire", rows.get(0).getText().toString());
        assertEquals("Loudspeaker", rows.get(94).getText().toString());

        // Row 24 is the second "Capacitor ", the one with a trailing space, which checks that the
        // name is passed unchanged.
        rows.get(24).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SymbolShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Capacitor ", intent.getStringExtra("TYPE"));
    }

    @Test
    public void storagePermissionIsAskedForAndTheAnswerKept() {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        MainActivity main = Screens.start();
        // The test app starts without the grant, so onCreate has requested it.
        assertFalse(Glob.externalStorageIsPermitted);
        assertArrayEquals(new String[]{write}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        int code = shadowOf(main).getLastRequestedPermission().requestCode;

        main.onRequestPermissionsResult(code, new String[]{write}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Glob.externalStorageIsPermitted);
        // A later denial turns the flag back off.
        main.onRequestPermissionsResult(code, new String[]{write}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(Glob.externalStorageIsPermitted);

        // Once granted, the next start asks no more.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write);
        MainActivity again = Screens.start();
        assertTrue(Glob.externalStorageIsPermitted);
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void aboutMenuItemOpensAboutAndItsUpClosesIt() {
        MainActivity main = Screens.start();
        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        MenuItem about = menu.getItem(0);
        assertEquals("About", about.getTitle().toString());

        assertTrue(shadowOf(main).clickMenuItem(about.getItemId()));
        AboutActivity aboutScreen = Screens.follow(main, AboutActivity.class);
        assertEquals("About", aboutScreen.getActionBar().getTitle().toString());

        // android.R.id.home is the up button; About must finish itself.
        assertTrue(shadowOf(aboutScreen).clickMenuItem(android.R.id.home));
        assertTrue(aboutScreen.isFinishing());
    }
}
