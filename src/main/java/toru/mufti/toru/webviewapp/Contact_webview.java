/*
 * Opens the site's /contact page through the shared WebPage loader.
 */
package toru.mufti.toru.webviewapp;

public class Contact_webview extends WebPage {
    public Contact_webview() {
        super("/contact");
    }
}
