/*
 * Creates its whole screen from one WebView built in code. The action bar title and the page
 * address both come from the launching intent, and tapping the up arrow closes the screen.
 */
package com.dravirel.bob.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Shows a web page (extra "web") under a title (extra "titulo"), such as the terms page.
 */
public class WebActivity extends AppCompatActivity {
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        web = new WebView(this);
        setContentView(web);
        getSupportActionBar().setTitle(getIntent().getStringExtra("titulo"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        web.loadUrl(getIntent().getStringExtra("web"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow calls finish() and does not navigate to a parent screen, so the user
        // returns to whichever screen started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
