/*
 * Opens the site's /daroos page through the shared WebPage loader.
 */
package toru.mufti.toru.webviewapp;

public class Daroos_webview extends WebPage {
    public Daroos_webview() {
        super("/daroos");
    }
}
