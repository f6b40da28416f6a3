/*
 * Opens the site's /books page through the shared WebPage loader.
 */
package toru.mufti.toru.webviewapp;

public class Books extends WebPage {
    public Books() {
        super("/books");
    }
}
