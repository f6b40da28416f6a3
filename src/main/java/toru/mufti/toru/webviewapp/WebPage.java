/*
 * Base for screens that show one site page. A subclass passes its path, and onCreate loads
 * BASE_URL plus that path into the layout's WebView.
 */
package toru.mufti.toru.webviewapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebPage extends MainActivity2 {
    private final String page;

    protected WebPage(String page) {
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because MainActivity2's onCreate sets the layout that holds webView and
        // progressBar.
        super.onCreate(savedInstanceState);
        View progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once hidden, the bar is never shown again, even when later pages load.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(MainActivity.BASE_URL + page);
    }
}
