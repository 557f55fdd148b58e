/*
 * Robolectric tests that drive MainActivity's home screen through clicks, editor actions and
 * fed-back activity results, then check what it shows or starts: toasts, dialogs, and intents for
 * WebsActivity with a "link" extra, for CaptureQr and for speech recognition. start() builds a
 * fresh activity before each test with activity checking on, so every started intent must resolve.
 * Each openedLink() call removes one intent from the started-activity queue, which is why a test
 * can then assert null to prove nothing else was started.
 */
package evnerex.dark.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting an activity that the manifest does not declare, or that no app handles, throws.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    /**
     * A wrong id makes findViewById return null, so the test fails with a NullPointerException
     * rather than an assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** The address that the last started activity, WebsActivity, was given. */
    private String openedLink() {
        // Pops the oldest started intent; if nothing was started it is null and the next line
        // throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("link");
    }

    @Test
    public void startsWithHomeScreen() {
        int[] views = {R.id.id_mn_url_txt, R.id.id_mn_enter_btn, R.id.id_mn__tabs, R.id.id_mn__download,
                R.id.id_mn__bildish, R.id.id_mn__info, R.id.id_mn_qr, R.id.id_mn__mic,
                R.id.id_mn_engine_google, R.id.id_mn_engine_yandex, R.id.id_mn_engine_yahoo,
                R.id.id_mn_engine_bing, R.id.id_mn_engine_duck, R.id.id_mn_ipdind, R.id.id_mn_wifi, R.id.id_mn_game};
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        for (int id : views) assertTrue(activity.findViewById(id).isShown());
    }

    @Test
    public void tabsButtonSaysNoTabs() {
        click(R.id.id_mn__tabs);
        assertEquals("no tabs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sheetsShowAndClose() {
        // The download, bildish and info buttons each open a dialog whose close button has the
        // same id, so one loop checks all three.
        for (int button : new int[] {R.id.id_mn__download, R.id.id_mn__bildish, R.id.id_mn__info}) {
            click(button);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            if (button == R.id.id_mn__info) {
                TextView about = sheet.findViewById(R.id.id_bs_about_txt);
                assertTrue(about.getText().toString().startsWith("Dark Web is a software application"));
            }
            // Clicking close must dismiss this dialog before the next button is tried.
            sheet.findViewById(R.id.id_bs_about_close).performClick();
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void searchButtonOpensTypedAddress() {
        click(R.id.id_mn_enter_btn);
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.id_mn_url_txt)).setText("https://typed.example/");
        click(R.id.id_mn_enter_btn);
        assertEquals("https://typed.example/", openedLink());
    }

    @Test
    public void keyboardGoOrDoneSearchesAndHidesKeyboard() {
        EditText url = activity.findViewById(R.id.id_mn_url_txt);
        // The listener is called directly with action codes, standing in for a soft keyboard.
        TextView.OnEditorActionListener listener = shadowOf(url).getOnEditorActionListener();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // NEXT is not handled: it returns false and neither toasts nor starts anything.
        assertFalse(listener.onEditorAction(url, EditorInfo.IME_ACTION_NEXT, null));
        assertNull(ShadowToast.getLatestToast());

        // Showing the keyboard first is what lets the check below prove that GO hid it.
        keyboard.showSoftInput(url, 0);
        assertTrue(listener.onEditorAction(url, EditorInfo.IME_ACTION_GO, null));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // With an empty field, GO still returns true and hides the keyboard, but only toasts.
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        url.setText("https://keyed.example/");
        assertTrue(listener.onEditorAction(url, EditorInfo.IME_ACTION_GO, null));
        assertEquals("https://keyed.example/", openedLink());
        // DONE acts like GO; the earlier openedLink call already consumed GO's intent, so this one
        // is DONE's own.
        assertTrue(listener.onEditorAction(url, EditorInfo.IME_ACTION_DONE, null));
        assertEquals("https://keyed.example/", openedLink());
    }

    @Test
    public void tilesOpenTheirPages() {
        // Each row pairs a view id with the exact address its tile must open; Object[] holds both
        // types, hence the cast below.
        Object[][] tiles = {
                {R.id.id_mn_wifi, "https://blog.example/2023/05/internet-speed-test.html"},
                {R.id.id_mn_ipdind, "https://blog.example/2023/06/ip.html"},
                {R.id.id_mn_game, "https://blog.example/p/oyunlar.html"},
                {R.id.id_mn_engine_google, "https://www.google.com"},
                {R.id.id_mn_engine_yandex, "https://yandex.com"},
                {R.id.id_mn_engine_yahoo, "https://www.yahoo.com"},
                {R.id.id_mn_engine_bing, "https://www.bing.com"},
                {R.id.id_mn_engine_duck, "https://duckduckgo.com"}};
        for (Object[] tile : tiles) {
            click((Integer) tile[0]);
            assertEquals(tile[1], openedLink());
        }
    }

    @Test
    public void withoutNetworkTheWifiSheetShowsInstead() {
        ConnectivityManager connection = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // A null active network and a disconnected Wi-Fi network both count as offline.
        for (NetworkInfo network : Arrays.asList(null, disconnected)) {
            shadowOf(connection).setActiveNetworkInfo(network);
            // Reset so that getLatestDialog returns the dialog from this click, not one left from
            // the previous pass.
            ShadowDialog.reset();
            // The Google tile is gated on connectivity: offline it shows a dialog instead of
            // opening the browser.
            click(R.id.id_mn_engine_google);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void qrButtonStartsCaptureQrThatAsksForTheCamera() {
        click(R.id.id_mn_qr);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureQr.class.getName(), scan.getComponent().getClassName());
        assertEquals("Dark Web", scan.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        assertTrue(scan.getBooleanExtra(Intents.Scan.BEEP_ENABLED, false));
        assertTrue(scan.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, false));

        shadowOf(activity.getApplication()).checkActivities(false); // the system asks for permissions
        // Building CaptureQr from the same intent lets it read the scanner extras as a real launch
        // would.
        CaptureQr capture = Robolectric.buildActivity(CaptureQr.class, scan).setup().get();
        assertTrue(capture.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner).isShown());
        // The camera is the only permission CaptureQr requests.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(capture).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void scanResultOpensBrowserAndCancelSaysSo() {
        click(R.id.id_mn_qr);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // receiveResult delivers a result as if the scan had returned; the scanned text in RESULT
        // becomes the browser link.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "https://scanned.example/"));
        assertEquals("https://scanned.example/", openedLink());

        // A cancelled scan carries no data; it toasts and opens nothing.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void micOpensFirstRecognitionAndIgnoresCancel() {
        shadowOf(activity.getApplication()).checkActivities(false); // a recognizer is installed
        click(R.id.id_mn__mic);
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("en-US", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("spoken.example", "second"))));
        // Only the first recognition result is opened; later candidates are ignored.
        assertEquals("spoken.example", openedLink());

        // Unlike a cancelled scan, a cancelled recognition is silent: no toast and no intent.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void micWithoutRecognizerSaysError() {
        // Activity checking is still on from start() and no recognizer is installed, so starting
        // the intent throws; the "Error" toast shows that MainActivity catches this.
        click(R.id.id_mn__mic);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
