package evnerex.dark.web;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Passed to setCaptureActivity below, so QR scans open in this activity.
 */
public class CaptureQr extends CaptureActivity {
}
