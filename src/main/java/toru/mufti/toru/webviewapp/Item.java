/*
 * Pairs a text with an int image; only the image has a getter.
 */
package toru.mufti.toru.webviewapp;

public class Item {
    String text;
    int image;

    public Item(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
