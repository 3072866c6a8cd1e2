/*
 * Robolectric tests that go from the start screen to the Export screen of "Connected Wires" and
 * check the JPEG that Export writes. They compare the file's pixels with a drawing of
 * Glob.mainFrame, check that the spinners set the size and quality, and check that a blank name is
 * saved as output.jpg. They also check that a denied permission or unmounted storage ends in the
 * error toast with no file. openExport sets the storage state and answers the permission request
 * before it navigates. export sets the spinners and the name, taps Export and waits for the toast.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// NATIVE draws real pixels; the default LEGACY mode ignores Canvas.translate, which the strips need.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportActivityTest {

    /**
     * Toast texts are compared exactly, so they must match ExportActivity word for word.
     */
    private static final String OK = "Symbol was successfully exported.";
    private static final String ERROR = "Error in exporting Symbol.";

    @Test
    public void exportButtonOpensExportWhichSavesTheShownSymbolAsJpeg() throws IOException {
        ExportActivity export = openExport(true, Environment.MEDIA_MOUNTED);
        // The expected picture, drawn at the frame's own size so that it lines up pixel by pixel
        // with the saved image.
        Bitmap shown = drawMainFrame();

        // Spinner position 0 for both; because the sizes must match, position 0 means no scaling.
        assertEquals(OK, export(export, "connected.jpg", 0, 0));
        // Reads this process's open descriptors through /proc, so the check only works on Linux.
        assertFalse("the JPEG is left open", heldOpen(saved("connected.jpg")));
        Bitmap saved = decode("connected.jpg");
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
        // Sums the absolute differences of the blue, green and red bytes (shifts 0, 8 and 16),
        // skipping alpha, because JPEG is lossy and exact equality would fail.
        long difference = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int a = shown.getPixel(x, y), b = saved.getPixel(x, y);
                for (int shift = 0; shift < 24; shift += 8) {
                    difference += Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff));
                }
            }
        }
        assertTrue("mean difference " + difference / (3.0 * saved.getWidth() * saved.getHeight()),
                difference < 3L * saved.getWidth() * saved.getHeight() * 4);
    }

    @Test
    public void scalingAndQualityFollowTheSpinnersAndABlankNameSavesOutputJpg() {
        ExportActivity export = openExport(true, Environment.MEDIA_MOUNTED);
        Bitmap shown = drawMainFrame();

        // "0.4" divides both sides by 2.5.
        assertEquals(OK, export(export, "  ", 1, 0));
        // Scaling position 1 with a name of only spaces; the file is looked up as output.jpg.
        Bitmap saved = decode("output.jpg");
        // Floor of side over 2.5; for example a width of 320 gives 128.
        assertEquals((int) Math.floor(shown.getWidth() / 2.5f), saved.getWidth());
        assertEquals((int) Math.floor(shown.getHeight() / 2.5f), saved.getHeight());

        // Quality "10" against "100" at the same size.
        assertEquals(OK, export(export, "low.jpg", 1, 9));
        // Both files are at scaling 1, so the size difference comes from quality position 9
        // against position 0.
        assertTrue(saved("low.jpg").length() < saved("output.jpg").length());
    }

    @Test
    public void exportFailsWithoutPermissionOrMountedStorage() {
        ExportActivity export = openExport(false, Environment.MEDIA_MOUNTED);
        // The permission was denied, so the error toast shows and no file is written even though
        // storage is mounted.
        assertEquals(ERROR, export(export, "denied.jpg", 0, 0));
        assertFalse(saved("denied.jpg").exists());

        // The permission is granted but storage is removed, which must also fail.
        export = openExport(true, Environment.MEDIA_REMOVED);
        assertEquals(ERROR, export(export, "removed.jpg", 0, 0));
        assertFalse(saved("removed.jpg").exists());
    }

    /** From the start screen to the Export screen of "Connected Wires", answering the permission request. */
    private static ExportActivity openExport(boolean allowStorage, String storageState) {
        // Set before the app starts so every screen sees this storage state.
        ShadowEnvironment.setExternalStorageState(storageState);
        MainActivity main = Screens.start();
        // Answers the request MainActivity made in onCreate, under its own request code, so
        // Glob.externalStorageIsPermitted takes the chosen value.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{allowStorage ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        SymbolShowActivity screen = Screens.open(main, "Connected Wires");
        // The symbol screen has exactly one ImageButton, the one that opens Export.
        Screens.views(screen, ImageButton.class).get(0).performClick();
        return Screens.follow(screen, ExportActivity.class);
    }

    /** Picks the spinner entries, types the name, taps Export and returns the toast it ends with. */
    private static String export(ExportActivity export, String name, int scaling, int quality) {
        // In drawing order, the first spinner sets the scaling and the second sets the quality.
        Spinner[] spinners = Screens.views(export, Spinner.class).toArray(new Spinner[0]);
        spinners[0].setSelection(scaling);
        spinners[1].setSelection(quality);
        Screens.views(export, EditText.class).get(0).setText(name);
        // Runs pending main-thread work so the new selections and text take effect before the tap.
        Screens.idle();
        // Clears earlier toasts so one from a previous export is not taken as this result.
        ShadowToast.reset();
        Screens.views(export, ImageButton.class).get(0).performClick();
        // Polls up to 500 times at 20 ms each, about ten seconds, running the main looper each
        // time so a toast posted from the export can appear.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            Screens.idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static Bitmap drawMainFrame() {
        Bitmap bitmap = Bitmap.createBitmap(Glob.mainFrame.getWidth(), Glob.mainFrame.getHeight(),
                Bitmap.Config.ARGB_8888);
        Glob.mainFrame.draw(new Canvas(bitmap));
        return bitmap;
    }

    // decodeStream: decodeFile closes through a libcore path that Java 17's modules refuse.
    private static Bitmap decode(String name) {
        // The try closes the stream once the image is decoded.
        try (FileInputStream in = new FileInputStream(saved(name))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a file descriptor of this process still points at {@code file}. */
    private static boolean heldOpen(File file) throws IOException {
        // Canonical path, because descriptor links under /proc point at resolved paths.
        Path target = file.getCanonicalFile().toPath();
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(descriptor.toPath()).equals(target)) return true;
            } catch (IOException closedMeanwhile) {
                // The descriptor was closed after the listing.
            }
        }
        return false;
    }

    private static File saved(String name) {
        // Same place the export writes: the program directory under external storage.
        return new File(new File(Environment.getExternalStorageDirectory(), Glob.PROGRAM_DIRECTORY), name);
    }
}
