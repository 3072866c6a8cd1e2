/*
 * Lets the user pick a downscaling factor, a JPEG quality and a file name, then renders the shared
 * Glob.mainFrame view to a JPEG on external storage. createLayout builds the form, its spinners
 * store their choices in the scaling and compression fields, and the export button copies the
 * typed name into filename. saveBitmap then runs on a worker thread. There,
 * createBitmapFromMainCanvas draws the frame strip by strip into a reduced bitmap, which is
 * compressed into the program directory. A UI-thread callback finally hides the progress bar and
 * reports success or failure through the error flag.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This activity allows the user to export the final symbol as a jpg into the local storage
 */

public class ExportActivity extends FragmentActivity {

    private static final String TAG = "ExportActivity";
    /**
     * Target file name inside the program directory. Each export press replaces it with the edit
     * box text, falling back to this default when that text is blank.
     */
    private String filename = "output.jpg";
    private ScrollView scrollForMainFrame;
    /**
     * Holds the divisor for the output size, not the factor shown: a shown 0.4 stores 2.5, so
     * width and height are divided by 2.5.
     */
    private float scaling;
    /**
     * JPEG quality from 10 to 100, passed straight to Bitmap.compress.
     */
    private int compression;
    /**
     * Indeterminate spinner laid over the form while an export runs.
     */
    private ProgressBar progressBar;
    /**
     * Written by the worker thread in saveBitmap and read afterwards in its UI-thread callback to
     * choose which toast appears.
     */
    private boolean error;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Export");
        createLayout();
        // createLayout must have assigned scrollForMainFrame before this call.
        setContentView(scrollForMainFrame);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the export screen; other items go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a FrameLayout holding two layers. The first is the vertical form: three
     * label-and-control rows plus the export button. The second, on top, is a centered progress
     * bar 50 dp below the top edge. Using a FrameLayout lets the progress bar cover the form
     * instead of pushing it down.
     */
    public void createLayout() {

        // Created first because both the export button's click listener and the overlay row refer
        // to it.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);

        FrameLayout mainFrame = new FrameLayout(this);
        mainFrame.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mainFrame.addView(mainLayout);

        // Row1: Put in selection box for max_px_area
        TextView textMaxPxArea = new TextView(this);
        textMaxPxArea.setText("Max. scaling factor");
        textMaxPxArea.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param.addRule(RelativeLayout.CENTER_VERTICAL);
        textMaxPxArea.setLayoutParams(param);

        // Selection Box 0.1, 0.2, 0.4, 1
        String[] scalingFactors = new String[]{"1", "0.4", "0.2", "0.1"};
        List<String> spinnerArrayScaling = new ArrayList<>();
        for (int i = 0; i < scalingFactors.length; i++) {
            spinnerArrayScaling.add(scalingFactors[i]);
        }
        final Spinner scalingSpinner = new Spinner(this);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, spinnerArrayScaling);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        scalingSpinner.setAdapter(adapter2);
        scalingSpinner.setSelection(0);
        scalingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the shown fraction to a divisor: 1 gives 1, 0.4 gives 2.5, 0.2 gives 5, and
                // anything else, here only 0.1, gives 10.
                if (scalingSpinner.getSelectedItem().toString().equals("1")) scaling = 1.0f;
                else if (scalingSpinner.getSelectedItem().toString().equals("0.4")) scaling = 2.5f;
                else if (scalingSpinner.getSelectedItem().toString().equals("0.2")) scaling = 5.0f;
                else scaling = 10.0f;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label aligned left and the spinner aligned right in the same RelativeLayout, both
        // vertically centered, together form one row.
        param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param1.addRule(RelativeLayout.CENTER_VERTICAL);
        scalingSpinner.setLayoutParams(param1);

        // Whole Row 1 put together
        RelativeLayout layoutRow1 = new RelativeLayout(this);
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT);
        param3.setMargins(Glob.dp(15), Glob.dp(10), Glob.dp(15), Glob.dp(10));
        layoutRow1.setLayoutParams(param3);       
        layoutRow1.addView(textMaxPxArea);
        layoutRow1.addView(scalingSpinner);
        // Each RelativeLayout row is wrapped in a full-width horizontal LinearLayout before it
        // joins the vertical form.
        LinearLayout layoutRow1a = new LinearLayout(this);
        layoutRow1a.setOrientation(LinearLayout.HORIZONTAL);
        layoutRow1a.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutRow1a.addView(layoutRow1);
        mainLayout.addView(layoutRow1a);

        // Row 2: compression factor
        TextView textCompression = new TextView(this);
        textCompression.setText("Quality");
        textCompression.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param2.addRule(RelativeLayout.CENTER_VERTICAL);
        textCompression.setLayoutParams(param2);

        String[] array = new String[]{"100", "90", "80", "70", "60", "50", "40", "30", "20", "10"};
        List<String> spinnerArray = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            spinnerArray.add(array[i]);
        }
        final Spinner compressSpinner = new Spinner(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        compressSpinner.setAdapter(adapter);
        compressSpinner.setSelection(0);
        compressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Glob.atoi returns 0 for text that is not an integer, and that case falls back to
                // full quality 100. Every listed entry parses, so the fallback only covers
                // unexpected text.
                compression = Glob.atoi(compressSpinner.getSelectedItem().toString());
                if (compression == 0) compression = 100;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        RelativeLayout.LayoutParams param7 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param7.addRule(RelativeLayout.CENTER_VERTICAL);
        compressSpinner.setLayoutParams(param7);

        // Whole Row 2 put together:
        RelativeLayout layoutRow2 = new RelativeLayout(this);
        LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param4.setMargins(Glob.dp(15), Glob.dp(10), Glob.dp(15), Glob.dp(10));
        layoutRow2.setLayoutParams(param4);       
        layoutRow2.addView(textCompression);
        layoutRow2.addView(compressSpinner);
        LinearLayout layoutRow2a = new LinearLayout(this);
        layoutRow2a.setOrientation(LinearLayout.HORIZONTAL);
        layoutRow2a.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutRow2a.addView(layoutRow2);
        mainLayout.addView(layoutRow2a);

        // Row 3: put in text edit box for filename
        TextView filenameText = new TextView(this);
        filenameText.setText("File name   ");
        filenameText.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        RelativeLayout.LayoutParams param5 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param5.addRule(RelativeLayout.CENTER_VERTICAL);
        filenameText.setLayoutParams(param5);
        // The label needs an id so the edit box can be placed RIGHT_OF it. Glob.generateViewId
        // hands out ids at or below 0x00FFFFFF.
        filenameText.setId(Glob.generateViewId());

        final EditText editFilename = new EditText(this);
        editFilename.setText("output.jpg");
        editFilename.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        RelativeLayout.LayoutParams param6 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param6.addRule(RelativeLayout.CENTER_VERTICAL);
        // Combined with ALIGN_PARENT_RIGHT, this stretches the edit box across the space between
        // the label and the right edge, so a long name does not overlap the label.
        param6.addRule(RelativeLayout.RIGHT_OF, filenameText.getId());
        editFilename.setLayoutParams(param6);
        editFilename.setInputType(InputType.TYPE_CLASS_TEXT);
        editFilename.setLines(1);
        editFilename.setGravity(Gravity.RIGHT);

        editFilename.setPadding(Glob.dp(5),Glob.dp(5),Glob.dp(5),Glob.dp(5));
        // A rounded white background with a light grey 1 dp border replaces the EditText's default
        // background.
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setCornerRadius(Glob.dp(5));
        shape2.setStroke(Glob.dp(1), 0xFFdddddd);
        shape2.setColor(Color.argb(255,255,255,255));
        editFilename.setBackgroundDrawable(shape2);

        // Row 3: Put everything together
        RelativeLayout layoutRow3 = new RelativeLayout(this);
        LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param8.setMargins(Glob.dp(15), Glob.dp(10), Glob.dp(15), Glob.dp(20));
        layoutRow3.setLayoutParams(param8);
        layoutRow3.addView(filenameText);
        layoutRow3.addView(editFilename);
        LinearLayout layoutRow3a = new LinearLayout(this);
        layoutRow3a.setOrientation(LinearLayout.HORIZONTAL);
        layoutRow3a.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutRow3a.addView(layoutRow3);
        mainLayout.addView(layoutRow3a);

        // Row 4: Create Export button image. Implement the button press listener
        ImageButton export = new ImageButton(this);
        LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,  
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param11.setMargins(Glob.dp(6), Glob.dp(6), Glob.dp(6), Glob.dp(6));
        param11.gravity = Gravity.CENTER_HORIZONTAL;
        export.setLayoutParams(param11);
        export.setImageResource(R.drawable.export_my);
        export.setBackgroundResource(R.drawable.mybutton);
        export.setPadding(Glob.dp(3), Glob.dp(3), Glob.dp(3), Glob.dp(3));
        // On each press the handler reads the file name, shows the progress bar and starts
        // saveBitmap. The bar is hidden again by saveBitmap's UI-thread callback once the worker
        // finishes.
        export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get the file name
                filename = editFilename.getText().toString();
                // A blank or whitespace-only entry falls back to output.jpg. Any other text is
                // used exactly as typed, untrimmed and with no extension added.
                if (filename.trim().length() == 0) filename = "output.jpg";

                // Make progressBar visible
                progressBar.setVisibility(View.VISIBLE);

                // Call saveBitmap to save the image
                saveBitmap();
            }
        });
        mainLayout.addView(export);

        // Indeterminate because the export reports no amount of progress; the bar stays invisible
        // until an export starts.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams param12 = new RelativeLayout.LayoutParams(
                Glob.dp(100),
                Glob.dp(100));
        param12.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(param12);

        RelativeLayout layoutRow4 = new RelativeLayout(this);
        FrameLayout.LayoutParams param9 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param9.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Pushes the overlay 50 dp down from the top of the frame, so the 100 dp bar sits over the
        // form rows.
        param9.setMargins(0, Glob.dp(50), 0, 0);
        layoutRow4.setLayoutParams(param9);
        layoutRow4.addView(progressBar);
        mainFrame.addView(layoutRow4);

        scrollForMainFrame = new ScrollView(this);
        scrollForMainFrame.addView(mainFrame);
        // Fill viewport lets the frame stretch to the screen height when the form is shorter than
        // the screen.
        scrollForMainFrame.setFillViewport(true);
    }

    /**
     * Runs the render and the file write off the UI thread so the progress bar can animate while
     * the click handler returns at once. The worker reads scaling, compression and filename as
     * they are when it reaches them.
     */
    public void saveBitmap() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reset for each export so a previous failure does not carry over. Every failure
                // path below, including an exception thrown while rendering, sets it back to true.
                error = false;
                try {

                    // A null result means that even the largest divisor, 10, would not fit the
                    // output into half the heap.
                    Bitmap bitmap = createBitmapFromMainCanvas(scaling);
                    if (bitmap != null) {
                        // Save the bitmap
                        if (Glob.externalStorageIsPermitted && Glob.externalStorageIsWriteable(Glob.PROGRAM_DIRECTORY)) {

                            // The target is Glob.PROGRAM_DIRECTORY under the external storage
                            // root. When the medium is mounted, externalStorageIsWriteable has
                            // already created that directory if it was missing.
                            File path = new File(Environment.getExternalStorageDirectory(), Glob.PROGRAM_DIRECTORY);
                            File file = new File(path.getAbsolutePath(), filename);
                            // try-with-resources closes the stream even when compress throws, and
                            // an existing file with the same name is overwritten.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, compression, out);
                            } catch (Exception e) {
                                error = true;
                            }
                        } else {
                            error = true;
                        }
                    } else {
                        error = true;
                    }
                } catch (Exception e) {
                    error = true;
                }

                try {
                    // Toasts and view changes must happen on the UI thread, so the result is
                    // posted there, and the error flag decides which message appears.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Make progressBar invisible and show Toast message
                            progressBar.setVisibility(View.INVISIBLE);
                            if (error) {
                                Toast toast = Toast.makeText(ExportActivity.this, "Error in exporting Symbol.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                Toast toast = Toast.makeText(ExportActivity.this, "Symbol was successfully exported.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    });
                } catch (Exception ignored) {

                }
            }
        }).start();
    }

    /**
     * Returns the frame reduced by a divisor of at least maxBitmapSize, or null when no divisor up
     * to 10 keeps the result under half the heap. Instead of drawing the whole frame at full size,
     * it draws 100 px wide source strips into a small bitmap, scales each strip and places it in
     * the reduced output. At any time it holds only the output bitmap plus the current strip and
     * its scaled copy.
     */
    public Bitmap createBitmapFromMainCanvas(float maxBitmapSize) {

        Bitmap originalWholeBitmap;
        Bitmap section;
        // Size of the shared frame as last laid out. A zero width or height makes
        // Bitmap.createBitmap throw below, and saveBitmap's catch turns that into the error toast.
        float originalWidth = Glob.mainFrame.getWidth();
        float originalHeight = Glob.mainFrame.getHeight();

        // Get maxMemory
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Pick the smallest down-scaling factor allowed by the selection whose bitmap fits into half the memory
        float selectFactor = 1;
        // w*h*4/1024 is the full-size ARGB_8888 bitmap in KB, and dividing by 6.25, 25 or 100 (the
        // squares of 2.5, 5 and 10) estimates the reduced size. For example, 1080 by 1920 needs
        // 8100 KB at full size; with a 256 MB heap the limit is 131072 KB, so a request of 1 stays
        // at 1. A request that does not fit moves up to the next larger divisor, and 10 is tried
        // last.
        if (maxBitmapSize == 1 && (originalWidth*originalHeight*4/1024) < (maxMemory/2)) {
            selectFactor = 1;
        } else if (maxBitmapSize < 5f && ((originalWidth*originalHeight*4/1024)/6.25) < (maxMemory/2)) {
            selectFactor = 2.5f;
        } else if (maxBitmapSize < 10f && ((originalWidth*originalHeight*4/1024)/25f) < (maxMemory/2)) {
            selectFactor = 5;
        } else {
            if ((originalWidth*originalHeight*4/1024)/100f < (maxMemory/2)) {
                selectFactor = 10;
            } else {
                return null;
            }
        }

        // Divide the picture into vertical strips of channelWidth source pixels, each scaled down to normalWidth
        int originalHeightDivided = (int)Math.floor(originalHeight/selectFactor);
        // Source pixels per strip; each strip becomes normalWidth output pixels.
        int channelWidth = 100;
        float dividedWidth = (float)Math.floor(originalWidth/selectFactor);
        float normalWidth = channelWidth / selectFactor;
        float fcountx = dividedWidth / normalWidth;
        int countx = (int)Math.ceil(fcountx);
        // Width of the last, possibly partial, strip in output pixels. For example, width 1080
        // with divisor 2.5 gives dividedWidth 432, normalWidth 40, countx 11 and gap 432 - 10*40 =
        // 32. When the width divides evenly, gap equals normalWidth.
        float gap = dividedWidth - (countx - 1) * normalWidth;

        // Create a channelWidth*originalHeight small bitmap and canvas
        section = Bitmap.createBitmap(channelWidth, (int)originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(section);

        // Create the whole scaled-down bitmap that receives the scaled strips
        originalWholeBitmap = Bitmap.createBitmap((int)((countx - 1) * normalWidth + gap), originalHeightDivided, Bitmap.Config.ARGB_8888);
        Canvas wholeCanvas = new Canvas(originalWholeBitmap);
        Paint paint = new Paint();

        // Makes one pass per strip: draw the band, scale it to normalWidth by
        // originalHeightDivided, and place it at x*100/divisor output pixels, which is x*40 in the
        // example.
        for (int x=0; x<countx; x++) {

            // Recalculate channelWidth x countx-th section bitmap
            if (x == (countx - 1)) { // last elements smaller
                // The last strip covers only gap*divisor source pixels, 80 in the example. It
                // therefore gets its own narrower bitmap and scales to gap output pixels.
                section = Bitmap.createBitmap((int)Math.floor(gap*selectFactor),
                        (int)originalHeight,
                        Bitmap.Config.ARGB_8888);
                canvas = new Canvas(section);
                normalWidth = gap;
            }

            // Draw small piece of bitmap
            canvas.save();
            // Shifting left by x strips makes the frame draw its x-th 100 px band onto the
            // section. Save and restore stop the shift from accumulating across iterations.
            canvas.translate(x * -channelWidth, 0.0f);
            Glob.mainFrame.draw(canvas);
            canvas.restore();

            // Scale each small piece down and draw it into the wholeCanvas
            wholeCanvas.drawBitmap(Bitmap.createScaledBitmap(section, (int)normalWidth, originalHeightDivided, false), x * channelWidth / selectFactor, 0.0f,paint);
        }

        return originalWholeBitmap;
    }
}
