/*
 * Shows one electrical symbol as a zoomable picture with a short description and a help section;
 * the symbol is picked by the exact title string in the TYPE intent extra. onCreate reads the
 * title and calls createLayout. createLayout builds a white header button, hands control to one
 * per-symbol builder through a long equals chain, and wraps the result in a ScrollView inside the
 * root FrameLayout. Each builder attaches the shared contentLayout to mainLayout, then fills it
 * through image, createLabelHtmlEntry and show_help, in that order. image also stores the
 * picture's frame in the static Glob.mainFrame, and the export button added by show_help opens
 * ExportActivity.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ZoomControls;

/**
 * Every view is built in code rather than inflated from XML. The fields let createLayout, the
 * per-symbol builders and the help section append to the same mainLayout and contentLayout
 * instances during a single onCreate.
 */
public class SymbolShowActivity extends FragmentActivity
    {
		@SuppressWarnings("unused")
		private static final String TAG = "SymbolShowActivity";

		// Elements:
        private FrameLayout mainFrame;
        /**
         * Vertical scroller around mainLayout; it lets a tall picture, a long description and the
         * help rows go past the screen height.
         */
        private ScrollView scrollForMainLayout;
        /**
         * Vertical column holding the title button and, once a symbol builder runs, contentLayout;
         * it is the ScrollView's only child.
         */
        private LinearLayout mainLayout;
        private LinearLayout formulasLayout;
        private Button titleButton;
        private HorizontalScrollView tableScroll;
        /**
         * Holds the picture, description and help rows. It stays detached from mainLayout until a
         * symbol builder adds it, so an unmatched title leaves only the header on screen.
         */
        private LinearLayout contentLayout;
        private TableLayout tableLayout;
        private TableRow tableRow;

        // Variables
        private FragmentManager manager;
        private int tableCellGravity;
        /**
         * Top and bottom padding passed to every description label; createLabelHtmlEntry runs it
         * through Glob.dp before setPadding, the same as the other spacing values in this class.
         */
        private float verticalPadding = 10.0f;

        /**
         * The whole screen is built before setContentView. createLayout must run first because it
         * is the only place mainFrame is assigned; otherwise setContentView would receive null.
         */
        @Override
        public void onCreate(Bundle savedInstanceState)
            {
            super.onCreate(savedInstanceState);

            // Shows the Up arrow in the action bar; pressing it arrives in onOptionsItemSelected
            // as android.R.id.home.
            getActionBar().setDisplayHomeAsUpEnabled(true);

            manager = getSupportFragmentManager();

            // The title chosen on the previous screen arrives as the TYPE string extra. It both
            // labels the header and selects the symbol builder, so it must not be null, because
            // createLayout calls equals on it.
            String type = getIntent().getStringExtra("TYPE");
            createLayout(type);
            setContentView(mainFrame);
            }

        /**
         * Only calls the base class; the layout is built once in onCreate and nothing is refreshed
         * when the screen comes back.
         */
        @Override
        protected void onResume()
            {
            super.onResume();
            }

        /**
         * Handles only the Up arrow and leaves every other item to the base class.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item)
            {
            switch(item.getItemId())
                {
                case android.R.id.home:
                    // This is called when the Home (Up) button is pressed
                    // in the Action Bar.
                    Intent parentActivityIntent = new Intent(this, MainActivity.class);
                    // REORDER_TO_FRONT brings an existing MainActivity in this task to the top
                    // instead of stacking a new copy. finish() then removes this screen, so Back
                    // from the main screen does not return here.
                    parentActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(parentActivityIntent);
                    finish();
                    // Returning true marks the Up press as consumed so the base class does not
                    // handle it as well.
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
                }
            }

        /**
         * Builds the header, lets one symbol builder fill contentLayout, then wraps everything in
         * a ScrollView inside mainFrame. The builders use mainLayout and contentLayout, so both
         * are created before the dispatch chain runs, as the order here ensures.
         */
        private void createLayout(String type)
            {
            // MAIN layout ----------------------------------------------
            mainLayout = new LinearLayout(this);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mainLayout.setLayoutParams(lp);

            // Button
            titleButton = new Button(this);
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            titleButton.setLayoutParams(lp);
            // Left padding is larger than the others so the title text starts a little in from the
            // edge; all values go through Glob.dp before use as pixels.
            titleButton.setPadding(Glob.dp(10), Glob.dp(5), Glob.dp(5), Glob.dp(5));
            titleButton.setBackgroundColor(Color.parseColor("#ffffffff"));
            titleButton.setCompoundDrawablePadding(Glob.dp(10));
            // The header shows the raw title. Trailing spaces that tell symbol variants apart are
            // kept but cannot be seen, so "Capacitor" and "Capacitor " look identical here.
            titleButton.setText(type);
            titleButton.setTextAppearance(this, android.R.style.TextAppearance_Large);
            titleButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            titleButton.setActivated(false);
            // Not clickable, not activated and with no listener, the button serves only as a
            // styled white title bar.
            titleButton.setClickable(false);
            mainLayout.addView(titleButton);

            // Setup -----------------------------------------------------------
            contentLayout = new LinearLayout(this);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // Centres the picture frame and labels horizontally; children that set their own
            // layout gravity, such as the export button, override this.
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            // The larger top padding separates the picture from the header button above.
            contentLayout.setPadding(Glob.dp(7), Glob.dp(25), Glob.dp(7), Glob.dp(5)); // LTRB
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(lp);

            // Matching is exact and case-sensitive, trailing spaces included, so "Bus", "Bus " and
            // "Bus  " select three different builders. At most one builder runs, and this matters
            // because each one adds contentLayout to mainLayout, which would fail a second time
            // since a view can have only one parent. If no title matches, contentLayout is never
            // attached and only the header is shown.
            if(type.equals("Wire"))
                wire();
            else if(type.equals("Connected Wires"))
                wire_connected();
            else if(type.equals("Not Connected Wires"))
                wire_notconnected();
            else if(type.equals("Earth Ground"))
                ground();
            else if(type.equals("Chassis Ground"))
                ground_chassis();
            else if(type.equals("Signal Ground"))
                ground_signal();
            else if(type.equals("Voltage Source"))
                vdc();
            else if(type.equals("Current Source"))
                idc();
            else if(type.equals("AC Voltage Source"))
                vac();
            else if(type.equals("Generator"))
                generator();
            else if(type.equals("Battery Cell"))
                battery_cell();
            else if(type.equals("Battery"))
                battery();
            else if(type.equals("Controlled Voltage Source"))
                cvs();
            else if(type.equals("Controlled Current Source"))
                ccs();
            else if(type.equals("Resistor (IEEE)"))
                resistor_ieee();
            else if(type.equals("Resistor (IEC)"))
                resistor_iec();
            else if(type.equals("Potentiometer (IEEE)"))
                potentiometer_ieee();
            else if(type.equals("Potentiometer (IEC)"))
                potentiometer_iec();
            else if(type.equals("Rheostat (IEEE)"))
                rheostat_ieee();
            else if(type.equals("Rheostat (IEC)"))
                rheostat_iec();
            else if(type.equals("Trimmer"))
                trimmer();
            else if(type.equals("Thermistor"))
                thermistor();
            else if(type.equals("Photoresistor"))
                photoresistor();
            else if(type.equals("Capacitor"))
                capacitor1();
            else if(type.equals("Capacitor "))
                capacitor2();
            else if(type.equals("Polarized Capacitor"))
                capacitor_polarized1();
            else if(type.equals("Polarized Capacitor "))
                capacitor_polarized2();
            else if(type.equals("Variable Capacitor"))
                capacitor_variable();
            else if(type.equals("Inductor"))
                inductor();
            else if(type.equals("Iron Core Inductor"))
                inductor_iron();
            else if(type.equals("Variable Inductor"))
                inductor_variable();
            else if(type.equals("Diode"))
                diode();
            else if(type.equals("Zener Diode"))
                zener();
            else if(type.equals("Schottky Diode"))
                schottky();
            else if(type.equals("Varicap"))
                varicap();
            else if(type.equals("Tunnel Diode"))
                tunnel();
            else if(type.equals("Light Emitting Diode (LED)"))
                led();
            else if(type.equals("Photodiode"))
                photodiode();
            else if(type.equals("NPN Bipolar Transistor"))
                npn();
            else if(type.equals("PNP Bipolar Transistor"))
                pnp();
            else if(type.equals("NPN Darlington"))
                npn_darlington();
            else if(type.equals("PNP Darlington"))
                pnp_darlington();
            else if(type.equals("JFET-N Transistor"))
                njfet();
            else if(type.equals("JFET-P Transistor"))
                pjfet();
            else if(type.equals("MOSFET-N Depletion Mode Transistor"))
                nmos_depletion();
            else if(type.equals("MOSFET-P Depletion Mode Transistor"))
                pmos_depletion();
            else if(type.equals("MOSFET-N Enhancement Mode Transistor"))
                nmos_enhancement();
            else if(type.equals("MOSFET-P Enhancement Mode Transistor"))
                pmos_enhancement();
            else if(type.equals("NOT Gate (Inverter)"))
                not();
            else if(type.equals("AND Gate"))
                and();
            else if(type.equals("NAND Gate"))
                nand();
            else if(type.equals("OR Gate"))
                or();
            else if(type.equals("NOR Gate"))
                nor();
            else if(type.equals("XOR Gate"))
                xor();
            else if(type.equals("XNOR Gate"))
                xnor();
            else if(type.equals("D Flip-Flop"))
                dflipflop();
            else if(type.equals("Multiplexer / Mux 2 to 1"))
                multiplexer_2_1();
            else if(type.equals("Multiplexer / Mux 4 to 1"))
                multiplexer_4_1();
            else if(type.equals("Demultiplexer / Demux 1 to 4"))
                demultiplexer_1_4();
            else if(type.equals("Voltmeter"))
                voltmeter();
            else if(type.equals("Ammeter"))
                ammeter();
            else if(type.equals("Ohmmeter"))
                ohmmeter();
            else if(type.equals("Wattmeter"))
                wattmeter();
            else if(type.equals("Lamp/Light Bulb"))
                lamp();
            else if(type.equals("Lamp/Light Bulb "))
                bulb();
            else if(type.equals("Neon Lamp"))
                neon();
            else if(type.equals("Switch SPST"))
                spst();
            else if(type.equals("Switch SPDT"))
                spdt();
            else if(type.equals("Pushbutton (N.O)"))
                pushbutton_no();
            else if(type.equals("Pushbutton (N.C)"))
                pushbutton_nc();
            else if(type.equals("Jumper"))
                jumper();
            else if(type.equals("Relay SPST"))
                relay_spst();
            else if(type.equals("Relay SPDT"))
                relay_spdt();
            else if(type.equals("Antenna"))
                antenna1();
            else if(type.equals("Antenna "))
                antenna2();
            else if(type.equals("Dipole Antenna "))
                dipole();
            else if(type.equals("Loop Antenna (IEC)"))
                loop_iec();
            else if(type.equals("Loop Antenna (IEEE)"))
                loop_ieee();
            else if(type.equals("Motor"))
                motor();
            else if(type.equals("Transformer"))
                transformer();
            else if(type.equals("Fuse"))
                fuse1();
            else if(type.equals("Fuse "))
                fuse2();
            else if(type.equals("Bus"))
                bus1();
            else if(type.equals("Bus "))
                bus2();
            else if(type.equals("Bus  "))
                bus3();
            else if(type.equals("Optocoupler"))
                optocoupler();
            else if(type.equals("Operational Amplifier"))
                opamp();
            else if(type.equals("Schmitt Trigger"))
                schmitt();
            else if(type.equals("Analog-to-Digital Converter"))
                adc();
            else if(type.equals("Digital-to-Analog Converter"))
                dac();
            else if(type.equals("Crystal Oscillator"))
                crystal();
            else if(type.equals("Microphone (IEC)"))
                microphone_iec();
            else if(type.equals("Microphone (IEEE)"))
                microphone_ieee();
            else if(type.equals("Buzzer"))
                buzzer();
            else if(type.equals("Loudspeaker"))
                loudspeaker();

            // SCROLL for main layout  ------------------------------------------
            scrollForMainLayout = new ScrollView(this);
            // mainLayout becomes the single child a ScrollView allows; everything else is nested
            // inside it.
            scrollForMainLayout.addView(mainLayout);
            // Fill-viewport stretches mainLayout to the full screen height when the content is
            // shorter than the visible area.
            scrollForMainLayout.setFillViewport(true);

            // Root view handed to setContentView in onCreate; it fills the whole window and holds
            // only the scroll view.
            mainFrame = new FrameLayout(this);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mainFrame.setLayoutParams(flp);
            mainFrame.addView(scrollForMainLayout);
            }

        /**
         * Appends the button at the current end of contentLayout, so its place depends on call
         * order; show_help calls it right after the export hint. The click opens ExportActivity
         * with an intent that carries no extras. The picture frame of this screen was left in
         * Glob.mainFrame by image before this runs.
         */
        public void createExportButton()
            {
            // Export button
            ImageButton ib = new ImageButton(this);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(Glob.dp(1), Glob.dp(3), Glob.dp(1), Glob.dp(3));
            // Layout gravity LEFT overrides contentLayout's centring for this child only, so the
            // button sits at the left edge below its hint text.
            llp.gravity = Gravity.LEFT;
            ib.setLayoutParams(llp);
            ib.setPadding(Glob.dp(3), Glob.dp(3), Glob.dp(3), Glob.dp(3));
            ib.setImageResource(R.drawable.export_my);
            // The image resource is the icon and mybutton is the background behind it, so the
            // 3-unit padding sets the gap between them.
            ib.setBackgroundResource(R.drawable.mybutton);
            ib.setOnClickListener(new View.OnClickListener()
                {
                @Override
                public void onClick(View v)
                    {
                    Intent int_export = new Intent(SymbolShowActivity.this, ExportActivity.class);
                    // REORDER_TO_FRONT reuses an ExportActivity already in the task instead of
                    // creating another one on every tap.
                    int_export.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(int_export);
                    }
                });

            contentLayout.addView(ib);
            }

        /**
         * The parameter mainLayout hides the field of the same name. The shown callers pass
         * contentLayout, so descriptions land below the picture, not next to the title. The
         * TextView is wrapped in its own vertical LinearLayout before being appended, and it is
         * returned so a caller can adjust it; the shown callers ignore the return value. The
         * labelbox background is always applied.
         */
        private TextView createLabelHtmlEntry(LinearLayout mainLayout, Spanned text,
                                              int alignment, boolean background, float paddingVertical)
            {
            // Text box -------------------------------------------
            TextView tv = new TextView(this);
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv.setText(text);
            // Horizontal padding is fixed at 5. Vertical padding comes from the caller, which is
            // verticalPadding (10) for every symbol description.
            tv.setPadding(Glob.dp(5), Glob.dp(paddingVertical), Glob.dp(5), Glob.dp(paddingVertical));
            // Single-line mode off and a ten-line cap let longer texts such as the Zener
            // description wrap; any lines past the tenth are not shown.
            tv.setMaxLines(10);
            tv.setSingleLine(false);
            tv.setGravity(alignment);
            tv.setBackgroundResource(R.drawable.labelbox);

            LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvp.weight = 1;
            // The 40 bottom margin leaves clear space between the description and the first help
            // separator that show_help appends next.
            tvp.setMargins(Glob.dp(0), Glob.dp(10), Glob.dp(0), Glob.dp(40)); // LTRB
            tv.setLayoutParams(tvp);

            // Layout for above elements --------------
            LinearLayout main = new LinearLayout(this);
            LinearLayout.LayoutParams mainP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            main.setOrientation(LinearLayout.VERTICAL);

            main.setLayoutParams(mainP);
            main.addView(tv);

            mainLayout.addView(main);

            return tv;
            }

        /**
         * Same structure as createLabelHtmlEntry, but with smaller grey text, tighter 5-unit
         * margins, and the labelbox background only when background is true. show_help passes
         * false, so the hints appear as plain text between separators.
         */
        private TextView createLabelHtmlEntryHelp(LinearLayout mainLayout, Spanned text,
                                              int alignment, boolean background, float paddingVertical)
            {
            // Text box -------------------------------------------
            TextView tv = new TextView(this);
            tv.setTextAppearance(this, android.R.style.TextAppearance_Small);
            // Opaque mid grey sets the hints apart from the darker description text above them.
            tv.setTextColor(Color.argb(255, 130, 130, 130));
            tv.setText(text);
            tv.setPadding(Glob.dp(5), Glob.dp(paddingVertical), Glob.dp(5), Glob.dp(paddingVertical));
            tv.setMaxLines(10);
            tv.setSingleLine(false);
            tv.setGravity(alignment);
            if(background)
                tv.setBackgroundResource(R.drawable.labelbox);

            LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvp.weight = 1;
            tvp.setMargins(Glob.dp(0), Glob.dp(5), Glob.dp(0), Glob.dp(5)); // LTRB
            tv.setLayoutParams(tvp);

            // Layout for above elements --------------
            LinearLayout main = new LinearLayout(this);
            LinearLayout.LayoutParams mainP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            main.setOrientation(LinearLayout.VERTICAL);

            main.setLayoutParams(mainP);
            main.addView(tv);

            mainLayout.addView(main);

            return tv;
            }

        /**
         * Displays a picture in a horizontal scroll view, optionally with zoom controls.
         *
         * @param picture drawable resource of the picture
         * @param whereToAdd layout the picture is added to
         * @param addZoomControls whether tapping the picture shows zoom controls
         * @param background whether the picture gets a framed background
         */
        private void image(final int picture, LinearLayout whereToAdd, final boolean addZoomControls, boolean background)
            {
            // Zoom buttons
            final ZoomControls zoom = new ZoomControls(this);

            // The horizontal scroller lets a zoomed picture that is wider than the screen be
            // panned sideways; vertical overflow goes to the activity's outer ScrollView.
            HorizontalScrollView horizontal = new HorizontalScrollView(this);
            FrameLayout.LayoutParams pl = new FrameLayout.LayoutParams(
                    ScrollView.LayoutParams.WRAP_CONTENT,
                    ScrollView.LayoutParams.WRAP_CONTENT);
            pl.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            horizontal.setLayoutParams(pl);

            // The RelativeLayout is the scroller's single child and gives the ImageView an
            // explicitly sized box anchored to the top-left corner.
            RelativeLayout mainRelative = new RelativeLayout(this);
            mainRelative.setLayoutParams(new FrameLayout.LayoutParams(
                ScrollView.LayoutParams.WRAP_CONTENT,
                ScrollView.LayoutParams.WRAP_CONTENT));

            final ImageView image = new ImageView(this);
            image.setImageResource(picture);

            // Reads the bitmap's pixel size so the ImageView can be sized explicitly. The cast
            // requires the resource to load as a BitmapDrawable, otherwise a ClassCastException
            // ends onCreate. These natural dimensions are also the reference for both zoom limits
            // below.
            BitmapDrawable bitmapDrawable = (BitmapDrawable)getResources().getDrawable(picture);
            int pictureHeight = bitmapDrawable.getBitmap().getHeight();
            int pictureWidth = bitmapDrawable.getBitmap().getWidth();

            // The explicit width and height start at the natural bitmap size; the zoom buttons
            // later change these same LayoutParams fields.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(pictureWidth, pictureHeight);

            // scale to fit
            if(Glob.mainActivityWidth > 0 && Glob.mainActivityWidth < pictureWidth)
                {
                // This only shrinks, never enlarges: the width becomes Glob.mainActivityWidth and
                // the height keeps the aspect ratio using float math. Example: an 800 by 400
                // bitmap with mainActivityWidth 600 gives height round(400*600/800)=300 and width
                // 600. When mainActivityWidth is 0 or at least the bitmap width, the natural size
                // is kept.
                param.height = Math.round((float)pictureHeight * Glob.mainActivityWidth / pictureWidth);
                param.width = Glob.mainActivityWidth;
                }

            // Anchoring to the top-left makes zooming grow the picture to the right and down, the
            // directions in which the two scroll views can pan.
            param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            image.setLayoutParams(param);
            image.setPadding(
                    Glob.dp(0), Glob.dp(0),
                    Glob.dp(0), Glob.dp(0));

            // Tapping the picture is the only way to reveal the zoom controls. Alpha is reset to
            // 1, then fades to 0 over 1000 ms after a 1500 ms pause; a new tap replaces the
            // running fade and starts the delay again. With zoom disabled, the tap does nothing.
            image.setClickable(true);
            image.setOnClickListener(new View.OnClickListener()
                {
                @Override
                public void onClick(View v)
                    {
                    if(addZoomControls)
                        {
                        zoom.setAlpha(1);
                        zoom.setVisibility(View.VISIBLE);
                        zoom.animate().alpha(0f).setDuration(1000).setStartDelay(1500);
                        }
                    }
                });

            // The ImageView goes inside the RelativeLayout, which is the scroller's only child, so
            // the image itself can resize without replacing the scroller's child.
            horizontal.addView(mainRelative);
            mainRelative.addView(image);

            if(addZoomControls)
                {
                // Top-left gravity places the controls over the picture's corner inside the frame,
                // not below it.
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                p.gravity = Gravity.LEFT | Gravity.TOP;
                zoom.setLayoutParams(p);
                zoom.setIsZoomInEnabled(true);
                zoom.setIsZoomOutEnabled(true);

                // Each press shows the controls again and restarts their fade, so they stay
                // visible while the user keeps tapping.
                zoom.setOnZoomInClickListener(new View.OnClickListener()
                    {
                    @Override
                    public void onClick(View arg0)
                        {
                        zoom.setAlpha(1);
                        zoom.setVisibility(View.VISIBLE);
                        zoom.animate().alpha(0f).setDuration(1000).setStartDelay(1500);

                        // Picture
                        BitmapDrawable bitmapDrawable = (BitmapDrawable)getResources().getDrawable(picture);
                        float pictureHeight = bitmapDrawable.getBitmap().getHeight();
                        float pictureWidth = bitmapDrawable.getBitmap().getWidth();

                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) image.getLayoutParams();

                        // max = picture height / width * 3
                        if(Math.round(param.width * 1.25) < Math.round(pictureWidth * 3)
                                && Math.round(param.height * 1.25) < Math.round(pictureHeight * 3))
                            {
                            // Each step multiplies by 1.25 while both results stay below three
                            // times the natural size. Otherwise both are set to exactly three
                            // times, which also restores the exact aspect ratio lost to rounding.
                            // Example with a 200 by 100 bitmap: 250x125, 313x156, 391x195,
                            // 489x244, then 611 is not below 600, so 600x300; further presses keep
                            // 600x300.
                            param.width = (int) Math.round(param.width * 1.25);
                            param.height = (int) Math.round(param.height * 1.25);
                            }
                        else
                            {
                            // scale to maximum
                            param.width = Math.round(pictureWidth * 3);
                            param.height = Math.round(pictureHeight * 3);
                            }

                        // The same params object is passed back so the view requests a new layout
                        // pass; changing the fields alone would not resize what is on screen.
                        image.setLayoutParams(param);
                        }
                    });

                // Mirror of zoom-in with division. It also shows the controls again and restarts
                // their fade on each press.
                zoom.setOnZoomOutClickListener(new View.OnClickListener()
                    {
                    @Override
                    public void onClick(View arg0)
                        {
                        zoom.setAlpha(1);
                        zoom.setVisibility(View.VISIBLE);
                        zoom.animate().alpha(0f).setDuration(1000).setStartDelay(1500);

                        // Picture
                        BitmapDrawable bitmapDrawable = (BitmapDrawable)getResources().getDrawable(picture);
                        int pictureHeight = bitmapDrawable.getBitmap().getHeight();
                        int pictureWidth = bitmapDrawable.getBitmap().getWidth();

                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) image.getLayoutParams();

                        // min = picture height / width / 3
                        if(Math.round(param.width / 1.25) > Math.round(pictureWidth / 3.0f)
                                && Math.round(param.height / 1.25) > Math.round(pictureHeight / 3.0f))
                            {
                            // Divides by 1.25 while both results stay above one third of the
                            // natural size; otherwise both snap to exactly one third. Example with
                            // a 300 by 150 bitmap shown at 150x75: one press gives 120x60; the
                            // next would give 96, which is not above 100, so it becomes 100x50 and
                            // stays there.
                            param.width = (int) Math.round(param.width / 1.25);
                            param.height = (int) Math.round(param.height / 1.25);
                            }
                        else
                            {
                            // scale to minimum
                            param.width = Math.round(pictureWidth / 3.0f);
                            param.height = Math.round(pictureHeight / 3.0f);
                            }

                        // Passing the changed params back triggers the relayout, as in the zoom-in
                        // handler.
                        image.setLayoutParams(param);
                        }
                    });
                // Hide
                zoom.setVisibility(View.INVISIBLE);
                }

            // Frame
            FrameLayout frame = new FrameLayout(this);
            // Publishes this picture's frame as shared state. Each image call overwrites it, and
            // with one call per symbol screen it holds that screen's frame. It is assigned before
            // the frame is filled, so any reader gets the same object that later gains the
            // scroller and zoom controls.
            Glob.mainFrame = frame;
            LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            // The framed variant adds inner padding, vertical margins and the frame drawable
            // around the picture. Every shown caller passes true.
            if(background)
                {
                frame.setPadding(
                        Glob.dp(3), Glob.dp(7),
                        Glob.dp(3), Glob.dp(7)); // LTRB

                flp.setMargins(Glob.dp(0), Glob.dp(5), Glob.dp(0), Glob.dp(5)); // LTRB
                // Wrap-content width replaces the MATCH_PARENT given in the constructor, so the
                // frame is only as wide as the picture and contentLayout's horizontal gravity can
                // centre it.
                flp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                frame.setBackgroundResource(R.drawable.frame);
                }
            else
                {
                frame.setPadding(
                        Glob.dp(3), Glob.dp(0),
                        Glob.dp(3), Glob.dp(3)); // LTRB

                flp.setMargins(Glob.dp(0), Glob.dp(0), Glob.dp(0), Glob.dp(0)); // LTRB
                // The frameless branch also narrows the frame to the picture's width, so both
                // branches centre the same way.
                flp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                }
            frame.setLayoutParams(flp);

            // The scroller is added before the zoom controls, so in this FrameLayout the controls
            // are drawn on top of the picture.
            frame.addView(horizontal);

            if(addZoomControls)
                frame.addView(zoom);

            // The finished frame is appended at the current end of the target layout, which puts
            // it before the description the builders add next.
            whereToAdd.addView(frame);
            }

        /**
         * Appends the help block after the description: separator, zoom hint, separator, export
         * hint, export button, separator. It relies on contentLayout already holding the picture
         * and description, so builders call it last.
         */
        private void show_help()
            {
            // The help block uses a light grey separator with a height argument of 2, added to
            // contentLayout each time.
            Glob.separatorTall(this, contentLayout, 2, Color.argb(0xff, 230, 230, 230));
            createLabelHtmlEntryHelp(contentLayout, Html.fromHtml("To show Zoom Controls, tap the image."),
                    Gravity.LEFT, false, 5);
            Glob.separatorTall(this, contentLayout, 2, Color.argb(0xff, 230, 230, 230));
            createLabelHtmlEntryHelp(contentLayout, Html.fromHtml("To export the image, tap the Export button:"),
                    Gravity.LEFT, false, 5);
            // The button goes between the export hint and the closing separator because
            // createExportButton appends to contentLayout at its current end.
            createExportButton();

            Glob.separatorTall(this, contentLayout, 2, Color.argb(0xff, 230, 230, 230));
            }

        /**
         * Pattern every symbol builder follows: attach contentLayout to mainLayout, add the
         * zoomable framed picture, add the centred description, then append the help rows. Calling
         * them in this order fixes the on-screen order inside contentLayout, so picture,
         * description and help must be added in this sequence. Each builder differs only in its
         * drawable and its text.
         */
        private void wire()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_wire, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Conductor of electrical current."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for the title "Connected Wires"; it differs from wire only in its drawable and
         * description.
         */
        private void wire_connected()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_wire_connected, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Wires are connected by a junction."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Not Connected Wires"; paired with wire_connected, with the opposite
         * description.
         */
        private void wire_notconnected()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_wire_notconnected, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Wires are not connected."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Earth Ground"; it has the longest of the three ground descriptions, which
         * wraps inside the label.
         */
        private void ground()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ground, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Earth ground used as the reference point and for electrical shock protection."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Chassis Ground"; like every builder it passes true for both zoom and frame,
         * so the picture gets zoom controls and the framed background.
         */
        private void ground_chassis()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ground_chassis, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Connected to the chassis of the electric circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Signal Ground". The slash in its text stays literal, because Html.fromHtml
         * interprets only tags and entities.
         */
        private void ground_signal()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ground_signal, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Signal/Low noise ground."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Voltage Source"; it shares its description with battery_cell and battery,
         * and only the drawable differs.
         */
        private void vdc()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_vdc, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates fixed voltage across its terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Current Source"; the current counterpart of vdc, built with the same steps.
         */
        private void idc()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_idc, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates fixed current through its terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "AC Voltage Source"; its description is just the title repeated as a
         * sentence.
         */
        private void vac()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_vac, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("AC Voltage Source."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Generator"; described by its AC output, like vac.
         */
        private void generator()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_generator, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates AC voltage."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Battery Cell"; its text is identical to vdc and battery, so only the picture
         * distinguishes them.
         */
        private void battery_cell()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_battery_cell, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates fixed voltage across its terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for exactly "Battery"; the earlier "Battery Cell" test cannot catch it, because
         * equals compares whole strings.
         */
        private void battery()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_battery, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates fixed voltage across its terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Controlled Voltage Source"; the longer text relies on the wrapping label
         * from createLabelHtmlEntry.
         */
        private void cvs()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_cvs, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates voltage as a function of some other voltage or current in an electric circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Controlled Current Source"; it mirrors cvs with current and voltage swapped
         * in the text.
         */
        private void ccs()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ccs, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Generates current as a function of some other current or voltage in an electric circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Resistor (IEEE)", parentheses included in the match. The IEC variant below
         * reuses the same description.
         */
        private void resistor_ieee()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_resistor_ieee, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Resistor controls the current in a circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Resistor (IEC)"; only the drawable tells it apart from resistor_ieee.
         */
        private void resistor_iec()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_resistor_iec, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Resistor controls the current in a circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Potentiometer (IEEE)"; same text as potentiometer_iec, different drawing.
         */
        private void potentiometer_ieee()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_potentiometer_ieee, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor with 3 terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Potentiometer (IEC)"; the IEC drawing paired with potentiometer_ieee.
         */
        private void potentiometer_iec()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_potentiometer_iec, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor with 3 terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Rheostat (IEEE)"; its two-terminal text sets it apart from the
         * three-terminal potentiometer.
         */
        private void rheostat_ieee()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_rheostat_ieee, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor with 2 terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Rheostat (IEC)"; it shares its text with rheostat_ieee.
         */
        private void rheostat_iec()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_rheostat_iec, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor with 2 terminals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Trimmer"; one of several variable resistors, each with its own drawable.
         */
        private void trimmer()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_trimmer, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor typically adjusted once or infrequently."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Thermistor"; temperature-dependent counterpart of photoresistor.
         */
        private void thermistor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_thermistor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Thermal resistor whose resistance is dependent on temperature."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Photoresistor"; light-dependent counterpart of thermistor.
         */
        private void photoresistor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_photoresistor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Variable resistor whose resistance is dependent on light intensity."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Capacitor" with no trailing space; capacitor2 takes "Capacitor " with one.
         */
        private void capacitor1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_capacitor1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Component that stores energy in the form of a charge on two separated plates."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Capacitor " with a single trailing space. The header shows it the same as
         * capacitor1's title; the description is the same and the drawable differs.
         */
        private void capacitor2()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_capacitor2, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Component that stores energy in the form of a charge on two separated plates."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Polarized Capacitor" with no trailing space; capacitor_polarized2 takes the
         * spaced title.
         */
        private void capacitor_polarized1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_capacitor_polarized1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Electrolytic capacitor - suitable only for circuits in which a DC voltage is applied across it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Polarized Capacitor " with one trailing space; same text as
         * capacitor_polarized1, other drawable.
         */
        private void capacitor_polarized2()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_capacitor_polarized2, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Electrolytic capacitor - suitable only for circuits in which a DC voltage is applied across it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Variable Capacitor"; it is the last capacitor branch in the dispatch chain.
         */
        private void capacitor_variable()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_capacitor_variable, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Capacitor with adjustable capacitance."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Inductor"; its drawable is ic_elem_inductor1 even though no other inductor
         * drawable is numbered.
         */
        private void inductor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_inductor1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Component that stores energy in the form of a magnetic field."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Iron Core Inductor"; the core variant of inductor.
         */
        private void inductor_iron()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_inductor_iron, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Inductor with iron core."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Variable Inductor"; adjustable variant of inductor.
         */
        private void inductor_variable()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_inductor_variable, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Inductor with variable inductance."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Diode". The text refers to the picture's left and right ends, and image
         * never flips or rotates the drawable.
         */
        private void diode()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_diode, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Diode is a component that conduct current in one direction only - left (anode) to right (cathode)."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Zener Diode"; the longest description in this class. It depends on the
         * multi-line label, and lines past the tenth would not be shown.
         */
        private void zener()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_zener, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Zener diode is a type of diode that normally conduct current in one direction only - left (anode) to right (cathode), but the current can flow also in the reverse direction, when the breakdown voltage is reached."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Schottky Diode".
         */
        private void schottky()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_schottky, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Schottky diode is a type of diode with low voltage drop and very fast switching action."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Varicap"; the diode whose text describes variable capacitance.
         */
        private void varicap()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_varicap, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Diode with variable capacitance."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Tunnel Diode".
         */
        private void tunnel()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_tunnel, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Diode with negative resistance."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for the full title "Light Emitting Diode (LED)", parentheses included.
         */
        private void led()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_led, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Diode that emits light when current flows through it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Photodiode"; the receiving counterpart of led.
         */
        private void photodiode()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_photodiode, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Diode that generates current when exposed to light."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "NPN Bipolar Transistor".
         */
        private void npn()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_npn, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Bipolar transistor with a P-type base and an N-type emitter and collector."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "PNP Bipolar Transistor"; doping types are swapped relative to npn.
         */
        private void pnp()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pnp, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Bipolar transistor with an N-type base and a P-type emitter and collector."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "NPN Darlington".
         */
        private void npn_darlington()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_npn_darlington, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("A pair of NPN bipolar transistors."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "PNP Darlington"; PNP counterpart of npn_darlington.
         */
        private void pnp_darlington()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pnp_darlington, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("A pair of PNP bipolar transistors."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "JFET-N Transistor"; the hyphen is part of the exact match.
         */
        private void njfet()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_njfet, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("N-channel field effect transistor."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "JFET-P Transistor".
         */
        private void pjfet()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pjfet, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("P-channel field effect transistor."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "MOSFET-N Depletion Mode Transistor", the first of four MOSFET builders
         * distinguished by channel and mode.
         */
        private void nmos_depletion()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_nmos_depletion, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("N-channel MOSFET transistor of depletion-mode type."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }
        
        /**
         * Chosen for "MOSFET-P Depletion Mode Transistor".
         */
        private void pmos_depletion()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pmos_depletion, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("P-channel MOSFET transistor of depletion-mode type."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "MOSFET-N Enhancement Mode Transistor".
         */
        private void nmos_enhancement()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_nmos_enhancement, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("N-channel MOSFET transistor of enhancement-mode type."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "MOSFET-P Enhancement Mode Transistor".
         */
        private void pmos_enhancement()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pmos_enhancement, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("P-channel MOSFET transistor of enhancement-mode type."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "NOT Gate (Inverter)". Names such as not, and and or are valid Java method
         * names because they are not keywords.
         */
        private void not()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_not, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Inverts input 1 to 0 and input 0 to 1."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "AND Gate"; its text assumes two inputs.
         */
        private void and()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_and, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 1 only when both inputs are 1."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "NAND Gate".
         */
        private void nand()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_nand, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 0 when both inputs are 1."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "OR Gate".
         */
        private void or()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_or, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 1 when one or both inputs are 1."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "NOR Gate".
         */
        private void nor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_nor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 0 when one or both inputs are 1."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "XOR Gate".
         */
        private void xor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_xor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 1 when inputs are different."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "XNOR Gate"; the last of the logic gate builders.
         */
        private void xnor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_xnor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Outputs 0 when inputs are different."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "D Flip-Flop".
         */
        private void dflipflop()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_dflipflop, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Stores one bit of data."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Multiplexer / Mux 2 to 1"; the spaces around the slash are part of the exact
         * match.
         */
        private void multiplexer_2_1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_multiplexer_2_1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Selects between 2 input signals and forwards it to a single output."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Multiplexer / Mux 4 to 1".
         */
        private void multiplexer_4_1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_multiplexer_4_1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Selects between 4 input signals and forwards it to a single output."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Demultiplexer / Demux 1 to 4".
         */
        private void demultiplexer_1_4()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_demultiplexer_1_4, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Connects selected output to the input line."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Voltmeter", the first of four measuring instrument builders.
         */
        private void voltmeter()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_voltmeter, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Measures voltage between two points in an electric circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Ammeter".
         */
        private void ammeter()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ammeter, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Measures current in an electric circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Ohmmeter".
         */
        private void ohmmeter()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_ohmmeter, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Measures resistance."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Wattmeter".
         */
        private void wattmeter()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_wattmeter, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Measures electric power."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Lamp/Light Bulb" with no trailing space; bulb takes the same title with one.
         */
        private void lamp()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_lamp, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Produces light when current flows through it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Lamp/Light Bulb " with a trailing space; it uses the same text as lamp.
         */
        private void bulb()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_bulb, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Produces light when current flows through it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Neon Lamp"; it shares its description with lamp and bulb.
         */
        private void neon()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_neon, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Produces light when current flows through it."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Switch SPST".
         */
        private void spst()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_spst, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Single-pole, single-throw (SPST) switch disconnecting current when open."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Switch SPDT".
         */
        private void spdt()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_spdt, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Single-pole, double-throw (SPDT) switch connecting either of two terminals to the common terminal."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Pushbutton (N.O)"; the dot and parentheses must match exactly.
         */
        private void pushbutton_no()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pushbutton_no, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Momentary switch - contacts are normally open."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Pushbutton (N.C)"; normally-closed counterpart of pushbutton_no.
         */
        private void pushbutton_nc()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_pushbutton_nc, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Momentary switch - contacts are normally closed."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Jumper".
         */
        private void jumper()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_jumper, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Short conductor used to close an electronic circuit."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Relay SPST".
         */
        private void relay_spst()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_relay_spst, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Single-pole, single-throw (SPST) switch controlled by electric current."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Relay SPDT".
         */
        private void relay_spdt()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_relay_spdt, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Single-pole, double-throw (SPDT) switch controlled by electric current."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Antenna" with no trailing space.
         */
        private void antenna1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_antenna1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transmits or receives radio waves."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Antenna " with one trailing space; same text as antenna1.
         */
        private void antenna2()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_antenna2, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transmits or receives radio waves."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Only the title with its trailing space, "Dipole Antenna ", selects this builder.
         */
        private void dipole()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_dipole, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transmits or receives radio waves using two wires."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Loop Antenna (IEC)".
         */
        private void loop_iec()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_loop_iec, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transmits or receives radio waves using loop or coil of wire."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Loop Antenna (IEEE)"; it shares its text with loop_iec.
         */
        private void loop_ieee()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_loop_ieee, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transmits or receives radio waves using loop or coil of wire."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Motor".
         */
        private void motor()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_motor, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Electric motor."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Transformer".
         */
        private void transformer()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_transformer, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Increases or decreases AC voltage."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Fuse" with no trailing space; fuse2 takes "Fuse ".
         */
        private void fuse1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_fuse1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("A protective device which breaks the circuit when the current exceeds the threshold value."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Fuse " with one trailing space; same description as fuse1.
         */
        private void fuse2()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_fuse2, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("A protective device which breaks the circuit when the current exceeds the threshold value."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Bus" with no trailing space; first of three bus drawings.
         */
        private void bus1()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_bus1, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Several wires used to transfer data."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Bus " with one trailing space.
         */
        private void bus2()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_bus2, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Several wires used to transfer data."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Bus  " with two trailing spaces; all three bus builders share one
         * description.
         */
        private void bus3()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_bus3, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Several wires used to transfer data."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Optocoupler".
         */
        private void optocoupler()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_optocoupler, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Transfers electrical signals by using light."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Operational Amplifier".
         */
        private void opamp()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_opamp, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Used to amplify electrical signals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Schmitt Trigger".
         */
        private void schmitt()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_schmitt, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Uses hysteresis to convert analog signals to digital signals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Analog-to-Digital Converter".
         */
        private void adc()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_adc, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Converts analog signals to digital data."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Digital-to-Analog Converter"; the reverse of adc.
         */
        private void dac()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_dac, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Converts digital data to analog signals."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Crystal Oscillator".
         */
        private void crystal()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_crystal, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Used to generate precise frequency signal."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Microphone (IEC)".
         */
        private void microphone_iec()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_microphone_iec, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Converts sound to electrical signal."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Microphone (IEEE)"; same text as microphone_iec.
         */
        private void microphone_ieee()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_microphone_ieee, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Converts sound to electrical signal."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Buzzer".
         */
        private void buzzer()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_buzzer, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Signalling device used to produce buzzing sound."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

        /**
         * Chosen for "Loudspeaker", the last branch of the dispatch chain; any title after it that
         * matches nothing adds no content.
         */
        private void loudspeaker()
            {
            mainLayout.addView(contentLayout);
            image(R.drawable.ic_elem_loudspeaker, contentLayout, true, true);
            createLabelHtmlEntry(contentLayout, Html.fromHtml("Converts electrical signal to sound."),
                    Gravity.CENTER_HORIZONTAL, false, verticalPadding);
            show_help();
            }

    }
