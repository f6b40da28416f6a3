/*
 * Boots MainActivity under Robolectric with native graphics against the local Site server. It
 * prints the visible view tree as indented class names with any TextView text, then renders the
 * decor view to a PNG.
 */
package toru.mufti.toru.webviewapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: prints what MainActivity shows and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Set before the activity is built, so any page it loads goes to the local server.
        MainActivity.BASE_URL = AppTest.at(Site.start());
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        print(screen, "");
        // The size comes from the layout pass in setup; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }

    static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so a hidden view skips
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        // The instanceof test in the loop condition ends the loop at once for plain views, so a
        // leaf prints one line.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
