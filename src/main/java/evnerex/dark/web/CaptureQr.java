package evnerex.dark.web;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Passed to setCaptureActivity in MainActivity, so QR scans open in this activity.
 */
public class CaptureQr extends CaptureActivity {
}
