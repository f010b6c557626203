/*
 * Sends a print job from a web page to a network printer over a raw TCP socket and reports the
 * result as a string. The page passes base64 data, a host and a port; bad input or any failure
 * returns text starting "ERR:", and success returns "OK".
 */
package uk.co.dalnotix.wrapper;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class HammondPrintBridge {

    @JavascriptInterface
    public String printBase64(String base64Data, String host, int port) {
        Socket socket = null;

        try {
            if (base64Data == null || base64Data.trim().isEmpty()) {
                return "ERR: Missing print data";
            }

            if (host == null || host.trim().isEmpty()) {
                return "ERR: Missing printer host";
            }

            host = host.trim();

            // Fall back to the standard raw printing port
            if (port <= 0) {
                port = 9100;
            }

            // Malformed base64 throws IllegalArgumentException, which the catch below turns into
            // an "ERR:" reply.
            byte[] printBytes = Base64.decode(base64Data, Base64.DEFAULT);

            socket = new Socket();
            // Connecting gives up after 3000 ms.
            socket.connect(new InetSocketAddress(host, port), 3000);

            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(printBytes);
            outputStream.flush();
            outputStream.close();
            socket.close();

            return "OK";
        } catch (Exception error) {
            // Closes the socket on failure so it is not leaked, and ignores errors from closing so
            // the original error is reported.
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception ignored) {
            }

            // If the exception has no message, the reply is "ERR: null".
            return "ERR: " + error.getMessage();
        }
    }
}
