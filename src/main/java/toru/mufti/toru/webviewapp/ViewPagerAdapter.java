/*
 * Feeds a ViewPager one ImageView per resource id in the array, so the page count is the array's
 * length. instantiateItem builds each view, adds it to the container and returns it as the page's
 * own key. isViewFromObject therefore compares by identity, and destroyItem removes that same
 * view.
 */
package toru.mufti.toru.webviewapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Not copied, so later edits to the caller's array show in pages built afterwards.
     */
    int[] images;

    public ViewPagerAdapter(int[] images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setImageResource(images[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
