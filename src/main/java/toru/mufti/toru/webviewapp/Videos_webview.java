/*
 * Opens the site's /videos page through the shared WebPage loader.
 */
package toru.mufti.toru.webviewapp;

public class Videos_webview extends WebPage {
    public Videos_webview() {
        super("/videos");
    }
}
