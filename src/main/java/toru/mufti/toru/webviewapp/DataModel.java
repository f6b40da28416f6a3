/*
 * Holds one row's title and the body that is passed on when the row is tapped.
 */
package toru.mufti.toru.webviewapp;

/** A fatwa from standalone.php, filled by Gson. */
public class DataModel {
    String title;
    String body;
}
