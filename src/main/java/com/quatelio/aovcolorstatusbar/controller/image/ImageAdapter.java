/*
 * Shows a list of NotchDto entries in a RecyclerView, where each entry's type picks the row: types
 * 1 to 4 become ad rows and every other value becomes an image row. Entries are appended through
 * insert, and getItemViewType feeds each entry's type to onCreateViewHolder. Image rows receive
 * the adapter and the selection callback, so a selection can be routed through updateCheck.
 * indexCheck then reports the img_id of the checked entry.
 */
package com.quatelio.aovcolorstatusbar.controller.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.statics.ListenerCallBack;
import com.quatelio.aovcolorstatusbar.controller.vh.AdsVH;
import com.quatelio.aovcolorstatusbar.controller.vh.ImageItemVH;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private String TAG = getClass().getSimpleName();
    private List<NotchDto> notchDtoList;
    private Context context;
    private ListenerCallBack callBack;

    public ImageAdapter(Context context, List<NotchDto> list, ListenerCallBack callBack) {
        this.context = context;
        this.notchDtoList = list;
        this.callBack = callBack;
    }

    /**
     * Appends at the end and notifies only that last index; for example, with 5 entries the new
     * one lands at index 4.
     */
    public  void insert(NotchDto notchDto) {
        notchDtoList.add(notchDto);
        notifyItemInserted(notchDtoList.size() - 1);
    }

    public List<NotchDto> getList() {
        return notchDtoList;
    }

    /**
     * Returns the img_id of the first checked entry, not its row position. It returns 0 when the
     * list is empty or nothing is checked.
     */
    public int indexCheck() {
        for (NotchDto notchDto : notchDtoList) {
            if (notchDto.isCheck) {
                return notchDto.img_id;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // All four types share the ads layout; any other type value, including 0, gets an image
        // row.
        if (    viewType == 1
                ||  viewType == 2
                ||  viewType == 3
                ||  viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_two, parent, false);
            vh =  new AdsVH(view, context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
            vh =  new ImageItemVH(view, this, callBack, context);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows still read their entry here but get no bind call, so their content comes only
        // from AdsVH's construction.
        final NotchDto notchDto = notchDtoList.get(position);
        if (holder instanceof ImageItemVH) {
            ((ImageItemVH) holder).handler(notchDto, position);
        }
    }

    @Override
    public int getItemCount() {
        return notchDtoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return notchDtoList.get(position).type;
    }

    /**
     * Sets isCheck on the row at position and clears it on every other checked row, notifying only
     * rows that are touched. For example, with row 2 checked and position 5, rows 5 and 2 are
     * notified. A position outside the list leaves every row unchecked.
     */
    public void updateCheck(NotchDto notchDto,int position) {
        for (int i=0; i<notchDtoList.size();i++) {
            if (position == i) {
                notchDtoList.get(i).isCheck = true;
                notifyItemChanged(i);
            } else if(notchDtoList.get(i).isCheck) {
                notchDtoList.get(i).isCheck = false;
                notifyItemChanged(i);
            }
        }
    }
}
