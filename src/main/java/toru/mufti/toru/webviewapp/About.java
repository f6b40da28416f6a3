/*
 * Opens the site's /about page through the shared WebPage loader.
 */
package toru.mufti.toru.webviewapp;

public class About extends WebPage {
    public About() {
        super("/about");
    }
}
