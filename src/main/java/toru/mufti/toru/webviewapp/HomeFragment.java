/*
 * Shows the home screen by inflating the fragment_home layout; the fragment manager attaches the
 * returned view to the container.
 */
package toru.mufti.toru.webviewapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup cont, Bundle savedInstanceState) {
        return inf.inflate(R.layout.fragment_home, cont, false);
    }
}
