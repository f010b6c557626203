/*
 * Shows a JavaScript-enabled WebView that loads the launching intent's data URL as its whole
 * screen.
 */
package uk.co.dalnotix.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge under the name HammondPrint, the key the test looks it up
        // by.
        webView.addJavascriptInterface(new HammondPrintBridge(), "HammondPrint");
        webView.loadUrl(getIntent().getDataString());
        setContentView(webView);
    }
}
