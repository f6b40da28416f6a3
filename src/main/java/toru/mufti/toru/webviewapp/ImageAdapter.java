/*
 * Supplies one ImageView per drawable in mThumbIds to an adapter view such as a grid, so the item
 * count equals the array length, here eight. getView reuses a recycled ImageView when one is
 * passed in and only changes its picture; otherwise it builds a center-cropped view, 360 by 400
 * pixels, with 8 pixels of padding.
 */
package toru.mufti.toru.webviewapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    public Integer[] mThumbIds = {
            R.drawable.fatawa,
            R.drawable.home,
            R.drawable.kitab,
            R.drawable.pashto,
            R.drawable.daroos,
            R.drawable.audio,
            R.drawable.rabta,
            R.drawable.video
    };

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Every position gives a null item and an id of 0, so items and ids cannot be looked up
     * through this adapter.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View v, ViewGroup vg) {
        ImageView im;
        if (v == null) {
            im = new ImageView(mContext);
            im.setLayoutParams(new AbsListView.LayoutParams(360, 400)); //set GridView item dimention
            im.setScaleType(ImageView.ScaleType.CENTER_CROP);
            im.setPadding(8, 8, 8, 8);
        } else {
            im = (ImageView) v;
        }
        // The adapter view only asks for positions below getCount, so i always indexes inside
        // mThumbIds.
        im.setImageResource(mThumbIds[i]);
        return im;
    }
}
