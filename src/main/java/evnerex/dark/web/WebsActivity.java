/*
 * Builds a WebView in code, with no layout file, loads the intent's "link" extra into it and makes
 * that view the whole screen.
 */
package evnerex.dark.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The browser screen. MainActivity.urlWeb starts it with the address under "link"; links followed
 * in the page stay in this WebView.
 */
public class WebsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        // A plain WebViewClient makes the view load followed links itself rather than hand them to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("link"));
        setContentView(web);
    }
}
