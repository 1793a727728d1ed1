/*
 * Host stand-in for the WebView's browser engine, which Robolectric doesn't have: a Robolectric
 * shadow of android.webkit.WebView, registered for the whole run (tests and the start) in
 * src/test/resources/robolectric.properties. Not a browser: on loadUrl it fetches the page (http
 * from the stand-in server on this machine, file:///android_asset/ from the app's assets, about:
 * pages empty) on a thread of its own, and later on the main looper, as a browser does, reports
 * onPageStarted and onPageFinished to the WebViewClient set by then (a page it can't fetch:
 * onReceivedError instead of onPageFinished) and progress 100 to the WebChromeClient. It draws
 * nothing; every other call is Robolectric's ShadowWebView.
 */
package stubhost;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {

    private static final String ASSETS = "file:///android_asset/";

    @RealObject
    private WebView webView;

    /** loadUrl(url) comes here too. */
    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            IOException failure = null;
            try {
                fetch(url);
            } catch (IOException e) {
                failure = e;
            }
            IOException error = failure;
            main.post(() -> report(url, error));
        }, "host-webview").start();
    }

    private void fetch(String url) throws IOException {
        if (url.startsWith(ASSETS)) {
            try (InputStream in = webView.getContext().getAssets().open(url.substring(ASSETS.length()))) {
                in.readAllBytes();
            }
        } else if (!url.startsWith("about:")) {
            URL page = new URL(url);
            if (!"127.0.0.1".equals(page.getHost())) {
                throw new UnknownHostException(page.getHost() + " (this run reaches no host but 127.0.0.1)");
            }
            try (InputStream in = page.openStream()) {
                in.readAllBytes();
            }
        }
    }

    /** A page replaced by a later load, or loaded into a destroyed view, reports nothing. */
    private void report(String url, IOException error) {
        if (wasDestroyCalled() || !url.equals(getLastLoadedUrl())) {
            return;
        }
        WebViewClient client = getWebViewClient();
        WebChromeClient chrome = getWebChromeClient();
        if (client != null) {
            client.onPageStarted(webView, url, null);
        }
        if (chrome != null) {
            chrome.onProgressChanged(webView, 100);
        }
        if (client != null && error == null) {
            client.onPageFinished(webView, url);
        } else if (client != null) {
            client.onReceivedError(webView, error instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP
                    : WebViewClient.ERROR_CONNECT, String.valueOf(error.getMessage()), url);
        }
    }
}
