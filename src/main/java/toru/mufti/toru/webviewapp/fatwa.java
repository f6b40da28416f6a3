/*
 * Displays the HTML string passed in the body extra as formatted text in the idTitle view. On
 * Android N and later, compact mode puts single line breaks between block elements. Older versions
 * use the one-argument fromHtml.
 */
package toru.mufti.toru.webviewapp;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class fatwa extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatwa);
        String bodyData = getIntent().getStringExtra("body");
        TextView textView = findViewById(R.id.idTitle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(bodyData,
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(bodyData));
        }
    }
}
