/*
 * Builds the about screen entirely in code and shows it inside a scroll view. onCreate sets up the
 * action bar with an up arrow and calls createLayout, which assembles the view tree into the
 * scrollForMainLayout field. onCreate then installs that field as the content view, so
 * createLayout must run first. Pressing the up arrow closes the activity.
 */
package com.sellemex.electricalsymbolsforelectronics;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * This activity provides the about screen.
 */

public class AboutActivity extends FragmentActivity {

    /**
     * Root of the view tree. It stays null until createLayout assigns it as its final step.
     */
    private ScrollView scrollForMainLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabling home-as-up shows the top-left arrow, and tapping it delivers android.R.id.home
        // to onOptionsItemSelected.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("About");
        createLayout();
        // Relies on createLayout having just filled scrollForMainLayout; swapping these two calls
        // would pass null.
        setContentView(scrollForMainLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow is handled here: finish() closes this screen and returns to the
        // activity that started it. Other items go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assembles a vertical column. At the top is a row with the icon beside a stack of name,
     * version and legal lines, and below it is a block holding a clickable web link. Margins go
     * through Glob.dp, which rounds density times dp upward, so with density 2.0 a 5 dp margin
     * becomes 10 px.
     */
    public void createLayout() {

        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // FrameLayout params are used because this column becomes the only child of the
        // ScrollView, which is a FrameLayout subclass.
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));   
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);  

        // Create an image of the app icon
        ImageButton imageIcon = new ImageButton(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.setMargins(0, 0, 0, 0);
        imageIcon.setLayoutParams(param);
        imageIcon.setPadding(0, 0, 0, 0);
        imageIcon.setImageResource(R.drawable.ic_launcher_large);
        // Disabled and unclickable, so the ImageButton only shows the picture and gives no press
        // feedback.
        imageIcon.setEnabled(false);
        imageIcon.setClickable(false);

        // Create the top description
        TextView textAppName = new TextView(this);
        textAppName.setText("Electrical Symbols for Electronics");
        textAppName.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Medium);
        textAppName.setGravity(Gravity.CENTER);

        TextView textAppVersion = new TextView(this);
        textAppVersion.setText("Version 1.0");
        textAppVersion.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Small);
        textAppVersion.setGravity(Gravity.CENTER);

        TextView textCopyright = new TextView(this);
        textCopyright.setText("\u00A9 2019 Sample Apps Co");
        textCopyright.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Small);
        textCopyright.setGravity(Gravity.CENTER);

        TextView textWebSite = new TextView(this);
        textWebSite.setText("sampleapps.example");
        textWebSite.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Small);
        textWebSite.setGravity(Gravity.CENTER);

        TextView textRightsReserved = new TextView(this);
        textRightsReserved.setText("All rights reserved");
        textRightsReserved.setTextAppearance(this, android.R.style.TextAppearance_DeviceDefault_Small);
        textRightsReserved.setGravity(Gravity.CENTER);

        // Put the top description together
        LinearLayout layoutTextVersion = new LinearLayout(this);
        layoutTextVersion.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Uses horizontal margins only, to separate the text column from the icon on its left.
        param2.setMargins(Glob.dp(5), Glob.dp(0), Glob.dp(5), Glob.dp(0));
        layoutTextVersion.setLayoutParams(param2);
        layoutTextVersion.addView(textAppName);
        layoutTextVersion.addView(textAppVersion);
        layoutTextVersion.addView(textCopyright);
        layoutTextVersion.addView(textWebSite);
        layoutTextVersion.addView(textRightsReserved);

        // Add the top description to the main layout
        LinearLayout topLayout = new LinearLayout(this);
        // Horizontal so that the icon and the text column sit side by side.
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param4.setMargins(Glob.dp(10), Glob.dp(10), Glob.dp(10), Glob.dp(10));
        topLayout.setLayoutParams(param4);
        
        topLayout.addView(imageIcon);
        topLayout.addView(layoutTextVersion);
        mainLayout.addView(topLayout);

        // Add any other text here including a hyperlink to Web page.
        LinearLayout webPageLayout = new LinearLayout(this);
        webPageLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(                  
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param3.setMargins(Glob.dp(10), Glob.dp(10), Glob.dp(10), Glob.dp(10));
        webPageLayout.setLayoutParams(param3);
        webPageLayout.setGravity(Gravity.LEFT);

        // Row1: Web Page
        LinearLayout nextRow = new LinearLayout(this);
        nextRow.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams nextParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        nextParam.setMargins(Glob.dp(10), Glob.dp(10), Glob.dp(10), Glob.dp(10));
        nextRow.setLayoutParams(nextParam);
        
        TextView linkPrompt = new TextView(this);
        linkPrompt.setText("Web page: ");
        linkPrompt.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        nextRow.addView(linkPrompt);

        TextView textLink = new TextView(this);
        textLink.setClickable(true);
        // Without LinkMovementMethod the anchor would render as styled text, but tapping it would
        // not open it.
        textLink.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "<a href='https://sampleapps.example/symbols/'>sampleapps.example/symbols/</a>";
        // Html.fromHtml turns the anchor tag into a clickable span whose visible text is the part
        // between the tags.
        textLink.setText(Html.fromHtml(text));
        textLink.setTextAppearance(this, android.R.style.TextAppearance_Small);
        nextRow.addView(textLink);

        webPageLayout.addView(nextRow);
        mainLayout.addView(webPageLayout);

        scrollForMainLayout = new ScrollView(this);
        scrollForMainLayout.addView(mainLayout);
        // Fill viewport stretches the column to the screen height when the content is shorter than
        // the screen; longer content scrolls.
        scrollForMainLayout.setFillViewport(true);
    }
}
