/*
 * Inflates fragment_settings for the drawer's nav_settings entry; the fragment manager attaches
 * the view to the container.
 */
package toru.mufti.toru.webviewapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup cont, Bundle savedInstanceState) {
        return inf.inflate(R.layout.fragment_settings, cont, false);
    }
}
