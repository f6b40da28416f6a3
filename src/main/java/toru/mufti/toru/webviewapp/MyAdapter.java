/*
 * Feeds a list of Item objects to a grid and shows each item's image in a row_grid view. The
 * superclass gives the count from the list, and getView reads each image from that same list by
 * position.
 */
package toru.mufti.toru.webviewapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<Item> {
    ArrayList<Item> itemList = new ArrayList<>();
    @Override
    public int getCount() {
        return super.getCount();
    }
    /**
     * itemList refers to the same list the superclass holds, so getCount and get(position) read
     * the same items.
     */
    public MyAdapter(Context context, int textViewResourceId, ArrayList<Item> objects) {
        super(context, textViewResourceId, objects);
        this.itemList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater myInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is built on every call and convertView is ignored. With a null parent, the
        // root's layout width and height are not resolved against the grid.
        View customView = myInflater.inflate(R.layout.row_grid, null);
        ImageView item_image = customView.findViewById(R.id.item_image);
        item_image.setImageResource(itemList.get(position).getImage());
        return customView;
    }

}
