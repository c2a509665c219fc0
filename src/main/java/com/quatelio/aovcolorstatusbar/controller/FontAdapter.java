/*
 * Supplies spinner rows for a list of CommonModel entries, drawing each entry's name in that
 * entry's own typeface. The closed spinner and its drop-down both inflate spinner_item and reuse
 * recycled rows through a ViewHolder kept as the view's tag. Only the closed view also sets the
 * text to white.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

import java.util.List;

public class FontAdapter extends ArrayAdapter {
    private Context context;
    private List<CommonModel> fontModelList;
    private String TAG = getClass().getSimpleName();

    public FontAdapter(Context context, List<CommonModel> objects) {
        super(context, R.layout.spinner_item, objects);
        this.context = context;
        this.fontModelList = objects;
    }

    /**
     * Count and items are read straight from the list field, and the row id is simply the
     * position.
     */
    @Override
    public int getCount() {
        return fontModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return fontModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup parent) {
        return getDropDownItemView(i, convertView, parent);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        return getClosedItemView(i, convertView, parent);
    }

    /**
     * A row is inflated only when no recycled view is passed in. Otherwise the recycled view's tag
     * has to be the ViewHolder set here, because the cast below expects it.
     */
    private View getDropDownItemView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {

            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.spinner_item, parent, false);

            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(fontModelList.get(i).name);
        holder.name.setTypeface(fontModelList.get(i).typeface);

        return view;
    }

    private View getClosedItemView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {

            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.spinner_item, parent, false);

            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(fontModelList.get(i).name);

        // Only the closed view sets a text colour, so drop-down rows keep the colour from the
        // layout.
        holder.name.setTextColor(Utils.getColor(context, R.color.colorWhite));
        holder.name.setTypeface(fontModelList.get(i).typeface);

        return view;
    }

    /**
     * Holds the name TextView so recycled rows can skip findViewById.
     */
    private class ViewHolder {
        TextView name;
    }
}
