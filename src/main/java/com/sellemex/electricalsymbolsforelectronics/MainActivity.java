/*
 * Lists every symbol name as a tappable row in a scroll view, and opens SymbolShowActivity with
 * the tapped name under "TYPE". An options menu item opens AboutActivity. onCreate stores the
 * display density and width in Glob, and whether write-external-storage is granted, asking for it
 * when it is not. onRequestPermissionsResult later overwrites that flag with the user's answer.
 * The rows are built by createLayout, which fills scrollForMainLayout, so it must run before
 * setContentView.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The start screen: the list of symbols. It also sets the globals in Glob that the other screens
 * read.
 */

public class MainActivity extends FragmentActivity {

    /**
     * Lets onRequestPermissionsResult tell the answer to this request apart from answers to any
     * other request.
     */
    private static final int REQUEST_WRITE_STORAGE = 1;
    /**
     * Menu item id; it is not in the same id space as permission request codes, so sharing the
     * value 1 with REQUEST_WRITE_STORAGE is harmless.
     */
    private static final int MENU_ABOUT = 1;

    // In the order of SymbolShowActivity.createLayout, and exactly as it matches them, trailing
    // spaces included.
    static final String[] SYMBOLS = {
            "Wire", "Connected Wires", "Not Connected Wires", "Earth Ground", "Chassis Ground",
            "Signal Ground", "Voltage Source", "Current Source", "AC Voltage Source", "Generator",
            "Battery Cell", "Battery", "Controlled Voltage Source", "Controlled Current Source",
            "Resistor (IEEE)", "Resistor (IEC)", "Potentiometer (IEEE)", "Potentiometer (IEC)",
            "Rheostat (IEEE)", "Rheostat (IEC)", "Trimmer", "Thermistor", "Photoresistor",
            "Capacitor", "Capacitor ", "Polarized Capacitor", "Polarized Capacitor ",
            "Variable Capacitor", "Inductor", "Iron Core Inductor", "Variable Inductor", "Diode",
            "Zener Diode", "Schottky Diode", "Varicap", "Tunnel Diode",
            "Light Emitting Diode (LED)", "Photodiode", "NPN Bipolar Transistor",
            "PNP Bipolar Transistor", "NPN Darlington", "PNP Darlington", "JFET-N Transistor",
            "JFET-P Transistor", "MOSFET-N Depletion Mode Transistor",
            "MOSFET-P Depletion Mode Transistor", "MOSFET-N Enhancement Mode Transistor",
            "MOSFET-P Enhancement Mode Transistor", "NOT Gate (Inverter)", "AND Gate", "NAND Gate",
            "OR Gate", "NOR Gate", "XOR Gate", "XNOR Gate", "D Flip-Flop",
            "Multiplexer / Mux 2 to 1", "Multiplexer / Mux 4 to 1", "Demultiplexer / Demux 1 to 4",
            "Voltmeter", "Ammeter", "Ohmmeter", "Wattmeter", "Lamp/Light Bulb", "Lamp/Light Bulb ",
            "Neon Lamp", "Switch SPST", "Switch SPDT", "Pushbutton (N.O)", "Pushbutton (N.C)",
            "Jumper", "Relay SPST", "Relay SPDT", "Antenna", "Antenna ", "Dipole Antenna ",
            "Loop Antenna (IEC)", "Loop Antenna (IEEE)", "Motor", "Transformer", "Fuse", "Fuse ",
            "Bus", "Bus ", "Bus  ", "Optocoupler", "Operational Amplifier", "Schmitt Trigger",
            "Analog-to-Digital Converter", "Digital-to-Analog Converter", "Crystal Oscillator",
            "Microphone (IEC)", "Microphone (IEEE)", "Buzzer", "Loudspeaker"
    };

    /**
     * Null until createLayout runs, which is why onCreate calls createLayout before
     * setContentView.
     */
    private ScrollView scrollForMainLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glob is filled before createLayout, so anything the row layout reads from Glob already
        // matches this display.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Glob.density = metrics.density;
        Glob.mainActivityWidth = metrics.widthPixels;

        // The flag starts from the current grant and, when false, stays false until the
        // asynchronous answer reaches onRequestPermissionsResult.
        Glob.externalStorageIsPermitted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!Glob.externalStorageIsPermitted) {
            // The request does not block; onCreate goes on to build the list while the dialog is
            // pending.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        }

        createLayout();
        setContentView(scrollForMainLayout);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty result array counts as denied; only the first entry is read because a
            // single permission was requested.
            Glob.externalStorageIsPermitted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, "About");
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ABOUT) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        // Items other than About get the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void createLayout() {

        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // FrameLayout params because the parent is a ScrollView, which is a FrameLayout.
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // One row a symbol; tapping it opens the symbol's screen with the name as "TYPE".
        for (final String symbol : SYMBOLS) {
            TextView row = new TextView(this);
            row.setText(symbol);
            row.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            row.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            row.setPadding(Glob.dp(15), Glob.dp(12), Glob.dp(15), Glob.dp(12));
            row.setBackgroundDrawable(Glob.makeSelector(Color.argb(255, 200, 200, 200)));
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // symbol is final so the listener captures each row's own name.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, SymbolShowActivity.class);
                    // The exact string is sent, trailing spaces included, so "Capacitor" and
                    // "Capacitor " open different screens.
                    intent.putExtra("TYPE", symbol);
                    startActivity(intent);
                }
            });
            mainLayout.addView(row);
        }

        scrollForMainLayout = new ScrollView(this);
        // A ScrollView takes a single direct child, hence the wrapping vertical LinearLayout.
        scrollForMainLayout.addView(mainLayout);
        // Stretches the list to at least the screen height when there are few rows.
        scrollForMainLayout.setFillViewport(true);
    }
}
