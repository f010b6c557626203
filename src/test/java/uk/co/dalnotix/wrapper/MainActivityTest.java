/*
 * Starts MainActivity under Robolectric, takes its WebView, gets the bridge registered as
 * HammondPrint, and checks printBase64 sends decoded bytes to a local socket.
 */
package uk.co.dalnotix.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagePrintsRawBytesToPrinter() throws Exception {
        WebView webView = (WebView) shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getContentView();
        HammondPrintBridge bridge = (HammondPrintBridge) shadowOf(webView).getJavascriptInterface("HammondPrint");

        // Port 0 lets the system pick a free port, which getLocalPort reports to the bridge.
        try (ServerSocket printer = new ServerSocket(0)) {
            assertEquals("OK", bridge.printBase64("G0AK", "localhost", printer.getLocalPort()));
            try (Socket socket = printer.accept()) {
                // G0AK is Base64 for 27, 64, 10; readAllBytes returns only after the sender closes
                // its end.
                assertArrayEquals(new byte[] {27, 64, 10}, socket.getInputStream().readAllBytes());
            }
        }
    }
}
