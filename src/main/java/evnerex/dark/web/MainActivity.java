/*
 * Home screen that takes a web address and opens it in WebsActivity. Addresses come from the text
 * field (search button or keyboard action), fixed shortcut buttons, a speech recognizer or a QR
 * scan; all of these paths end in urlWeb. urlWeb checks for a live network first, and shows an
 * offline bottom sheet instead when there is none. Speech and QR results both come back through
 * onActivityResult, which tells them apart by request code. The toolbar icons only show toasts or
 * informational bottom sheets.
 */
package evnerex.dark.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * The address field. The search button and the keyboard action both read it.
     */
    EditText Url;
    /**
     * Holds the text the search button last read. Only that button writes it; the keyboard action
     * reads the field directly instead.
     */
    String Url_Link;
    ImageView qrscan_btn,search_btn,mic_btn,tab,download,notif,about;
    LinearLayout  s_google,s_yandex,s_yahoo,s_bing,s_duck,ipTest,speedTest,game;

    /**
     * Request code for the speech activity. onActivityResult sends any other code to the QR
     * branch, so if the scan request ever used this same value, its result would be handled as
     * speech.
     */
    protected static final int RESULT_SPEECH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been inflated first.
        setContentView(R.layout.activity_main);

        Url = findViewById(R.id.id_mn_url_txt);
        search_btn = findViewById(R.id.id_mn_enter_btn);
        tab = findViewById(R.id.id_mn__tabs);
        download = findViewById(R.id.id_mn__download);
        notif = findViewById(R.id.id_mn__bildish);
        about = findViewById(R.id.id_mn__info);
        qrscan_btn = findViewById(R.id.id_mn_qr);
        mic_btn = findViewById(R.id.id_mn__mic);
        s_google = findViewById(R.id.id_mn_engine_google);
        s_yandex = findViewById(R.id.id_mn_engine_yandex);
        s_yahoo= findViewById(R.id.id_mn_engine_yahoo);
        s_bing = findViewById(R.id.id_mn_engine_bing);
        s_duck = findViewById(R.id.id_mn_engine_duck);
        ipTest = findViewById(R.id.id_mn_ipdind);
        speedTest = findViewById(R.id.id_mn_wifi);
        game = findViewById(R.id.id_mn_game);


        // The tabs icon only shows a toast; there is no tab state anywhere in this class.
        tab.setOnClickListener(v -> Toast.makeText(MainActivity.this,"no tabs",Toast.LENGTH_SHORT).show());

        // A new dialog and view are built on each tap, so nothing is kept between openings.
        download.setOnClickListener(v -> {
            final BottomSheetDialog downloadBottomSheetDialog = new BottomSheetDialog(MainActivity.this,R.style.BottomSheetTheme);
            // Inflated with no parent because setContentView on the dialog supplies the container.
            View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bs_download,null);

            // All three sheet layouts use the same close-button id. Each lookup runs on its own
            // inflated view, so they do not clash.
            ImageView btn_Close = sheetView.findViewById(R.id.id_bs_about_close);
            btn_Close.setOnClickListener(view -> downloadBottomSheetDialog.dismiss());

            downloadBottomSheetDialog.setContentView(sheetView);
            downloadBottomSheetDialog.show();
        });

        // Same pattern as the download sheet, but with the notification layout.
        notif.setOnClickListener(view -> {
            final BottomSheetDialog notifyBottomSheetDialog = new BottomSheetDialog(MainActivity.this,R.style.BottomSheetTheme);
            View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bs_notify,null);

            ImageView btn_Close = sheetView.findViewById(R.id.id_bs_about_close);
            btn_Close.setOnClickListener(view1 -> notifyBottomSheetDialog.dismiss());

            notifyBottomSheetDialog.setContentView(sheetView);
            notifyBottomSheetDialog.show();
        });

        about.setOnClickListener(view -> {
            final BottomSheetDialog aboutBottomSheetDialog = new BottomSheetDialog(MainActivity.this,R.style.BottomSheetTheme);
            View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bs_about,null);

            ImageView btn_Close = sheetView.findViewById(R.id.id_bs_about_close);
            // The description is set here in code, so this long string overrides whatever text the
            // layout declares.
            TextView txt_description = sheetView.findViewById(R.id.id_bs_about_txt);
            txt_description.setText("Dark Web is a software application that allows users to access and view websites on the internet. It acts as an interface between users and the World Wide Web, enabling them to navigate through web pages, access various online resources, and interact with web-based applications." +
                    "\n\nDark Web retrieve and display information from websites by interpreting the HTML, CSS, and JavaScript code that makes up the web page. They also handle other internet protocols such as HTTP (Hypertext Transfer Protocol) and HTTPS (Hypertext Transfer Protocol Secure) to establish connections with web servers and retrieve web content." +
                    "\n\nDark Web browser have several key functions that enable users to navigate the internet and access web content. Here are some of the main functions of a web browser:" +
                    "\n❂ Rendering Web Pages: Dark Web browsers interpret the HTML, CSS, and JavaScript code of web pages to display them properly. They render the content and structure of websites, including text, images, videos, and interactive elements." +
                    "\n❂ URL Navigation: Dark Web provide a user interface where users can enter the URL (Uniform Resource Locator) or web address of a specific website. They handle the process of establishing a connection with the web server associated with that URL and retrieve the corresponding web page." +
                    "\n❂ Hyperlink Support: Dark Web browser enable users to click on hyperlinks within web pages to navigate to other web pages. They interpret these links and facilitate seamless navigation between different websites and web pages." +
                    "\n❂ Bookmarks and History: The sites you visit in the Dark Web mobile application are not stored in memory and no one can see them." +
                    "\n❂ Search Engine Integration: Dark Web  often have search engine integration, providing users with a search box directly in the dark browser's user interface. Users can enter search queries, and the browser will send the query to the chosen search engine, displaying the search results." +
                    "\n❂ Plug-ins and Extensions: Dark Browser support plug-ins and extensions, which are additional software components that enhance browser functionality. These can include ad blockers, password managers, language translators, and many other tools that extend the capabilities of the browser." +
                    "\n❂ Security and Privacy: Dark Web browser play a crucial role in maintaining security and privacy while browsing the internet. They implement security protocols, such as HTTPS, to establish secure connections with websites. Browser also provide features like private browsing modes, cookie management, and options to clear browsing data to protect user privacy." +
                    "\n❂ Web Application Support: Dark Browser serve as a platform for running web-based applications, including online productivity tools, email clients, social media platforms, and more. They support the execution of JavaScript and other web technologies to enable interactive and dynamic web experiences." +

                    "\n\nWhat is a Dark Web browser?" +

                    "\nDark Web browser takes you anywhere on the internet. It retrieves information from other parts of the web and displays it on your mobile device. The information is transferred using the Hypertext Transfer Protocol, which defines how text, images and video are transmitted on the web." +

                    "\n\nHow do Dark Web browsers work?" +

                    "\nThe main function of a Dark Web browser is to present the web resource you choose, by requesting it from the server and displaying it in the browser window. The resource is usually an HTML document, but may also be a PDF, image, or some other type of content" +

                    "\n\nWhy is Dark Web browser important?" +

                    "\nDark Web browser is the most important application on your phone, or tablet. It is the gateway to the internet. Because without a browser, you can't open a single website. In the browser, we communicate with friends, work, learn, watch movies, have fun.");
            // The close listener captures the dialog created in this tap, so it dismisses only
            // this instance.
            btn_Close.setOnClickListener(view12 -> aboutBottomSheetDialog.dismiss());
            aboutBottomSheetDialog.setContentView(sheetView);
            aboutBottomSheetDialog.show();
        });

        // Only an exactly empty string is rejected. A single space, for example, is not equal to
        // "" and is passed to urlWeb unchanged.
        search_btn.setOnClickListener(view -> {
            Url_Link = Url.getText().toString();
            if (Url_Link.equals("")) {
                Toast.makeText(MainActivity.this,"Please enter URL",Toast.LENGTH_LONG).show();
            }
            else urlWeb(Url_Link);
        });

        // Reacts only to the Go and Done keyboard actions. Returning true consumes the event; for
        // any other action it returns false, so the default editor handling still runs.
        Url.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the empty check, so it closes even when the toast
                // is shown.
                inputMethodManager.hideSoftInputFromWindow(Url.getWindowToken(), 0);
                if (Url.getText().toString().equals("")) {
                    Toast.makeText(MainActivity.this, "Please enter URL", Toast.LENGTH_LONG).show();
                }
                else urlWeb(Url.getText().toString());
                return true;
            }
            return false;
        });

        // The speed test, IP and game shortcuts each pass a fixed page address to urlWeb, so they
        // go through the same network check.
        speedTest.setOnClickListener(view -> {
            urlWeb("https://blog.example/2023/05/internet-speed-test.html");
        });
        ipTest.setOnClickListener(view -> {
            urlWeb("https://blog.example/2023/06/ip.html");
        });
        game.setOnClickListener(view -> {
            urlWeb("https://blog.example/p/oyunlar.html");
        });

        qrscan_btn.setOnClickListener(view -> {
            // Scan settings: a custom prompt, a beep on success, a locked orientation, and
            // CaptureQr as the scanning screen. initiateScan starts the scanner for a result, and
            // that result arrives in the default branch of onActivityResult.
            IntentIntegrator intentInt=new IntentIntegrator(MainActivity.this);
            intentInt.setPrompt("Dark Web");
            intentInt.setBeepEnabled(true);
            intentInt.setOrientationLocked(true);
            intentInt.setCaptureActivity(CaptureQr.class);
            intentInt.initiateScan();
        });

        mic_btn.setOnClickListener(view -> {
            // Free-form recognition fixed to US English. The result comes back under
            // RESULT_SPEECH.
            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");

            try {
                // The catch below handles devices with no activity able to recognize speech: the
                // user sees an error toast instead of a crash.
                startActivityForResult(speechIntent, RESULT_SPEECH);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });

        // The engine buttons open each engine's home page. They ignore whatever is typed in the
        // field.
        s_google.setOnClickListener(view -> urlWeb("https://www.google.com"));
        s_yandex.setOnClickListener(view -> urlWeb("https://yandex.com"));
        s_yahoo.setOnClickListener(view -> urlWeb("https://www.yahoo.com"));
        s_bing.setOnClickListener(view -> urlWeb("https://www.bing.com"));
        s_duck.setOnClickListener(view -> urlWeb("https://duckduckgo.com"));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the result by request code: speech has its own case, and every other code is
        // treated as a QR scan.
        switch (requestCode) {
            case RESULT_SPEECH: {
                // A cancelled or failed recognition, or one with no data, is ignored silently.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first recognized phrase is passed to urlWeb as spoken, with no
                    // conversion into an address.
                    urlWeb(text.get(0));
                }
                break;
            }
            default:{
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
                // getContents is null when the scan ends without a code, for example when the user
                // backs out, which leads to the Cancel toast.
                String qr_code = result.getContents();
                if(result.getContents() != null){
                    urlWeb(qr_code);
                }else {
                    Toast.makeText(getApplicationContext(),"Cancel",Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * The last step for every address source. It checks connectivity and then either starts
     * WebsActivity with the address in the "link" extra or shows the offline sheet. The address is
     * not checked or reformatted here.
     */
    public void urlWeb(final String url){
        ConnectivityManager connection = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must run first; the && stops before any method is called on null.
        NetworkInfo info_active = connection.getActiveNetworkInfo();
        // The network must be non-null, connected and available all at once. For example, a
        // network that is available but not yet connected still shows the offline sheet.
        if (info_active != null && info_active.isConnected() && info_active.isAvailable()){
            Intent go = new Intent(MainActivity.this,WebsActivity.class);
            go.putExtra("link",url);
            startActivity(go);
        }else{
            // The offline sheet has no listeners of its own; it only displays the bs_wifi layout.
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainActivity.this,R.style.BottomSheetTheme);
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bs_wifi,null);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();
        }
    }
}
