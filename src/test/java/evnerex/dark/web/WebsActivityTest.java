/*
 * Starts WebsActivity with a "link" extra and inspects the WebView it shows: which URL it loaded,
 * and whether its client lets the view handle a followed link.
 */
package evnerex.dark.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebsActivityTest {

    @Test
    public void loadsTheLinkAndKeepsFollowedLinksInTheApp() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), WebsActivity.class).putExtra("link", "https://page.example/a");
        WebsActivity activity = Robolectric.buildActivity(WebsActivity.class, link).setup().get();
        // The WebView is the first child of the content frame, because setContentView adds it
        // there without an id.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://page.example/a", shadowOf(web).getLastLoadedUrl());
        // A false return means the WebView loads the link itself instead of passing it elsewhere.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/b"));
    }
}
