/*
 * Binds one picture row of ImageAdapter. handler shows the picture and its check mark and, on a
 * tap of the row's root, asks the adapter to update the checks before calling the callback. The
 * adapter and optional callback are fixed at construction, and the views are found once there, so
 * handler can run again when the holder is reused.
 */
package com.quatelio.aovcolorstatusbar.controller.vh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.statics.ListenerCallBack;
import com.quatelio.aovcolorstatusbar.controller.image.ImageAdapter;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

/**
 * A picture row (R.layout.image_item): a tap checks it alone, then tells the callback.
 */
public class ImageItemVH extends RecyclerView.ViewHolder {
    private ImageView iv, ivCheck;
    private FrameLayout root;
    private ImageAdapter adapter;
    private ListenerCallBack callBack;

    public ImageItemVH(@NonNull View itemView, ImageAdapter adapter, ListenerCallBack callBack, Context context) {
        super(itemView);
        this.adapter = adapter;
        this.callBack = callBack;
        iv = itemView.findViewById(R.id.iv);
        ivCheck = itemView.findViewById(R.id.ivCheck);
        root = itemView.findViewById(R.id.root);
    }

    public void handler(final NotchDto dto, final int position) {
        // A null item leaves the holder's previous picture and listener in place.
        if (dto == null) {
            return;
        }
        iv.setImageResource(dto.draw);
        ivCheck.setVisibility(dto.isCheck ? View.VISIBLE : View.GONE);
        // Each bind replaces the listener, so a tap always refers to the item and position bound
        // last.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.updateCheck(dto, position);
                // The callback is optional; without it only the adapter is updated.
                if (callBack != null) {
                    callBack.onSelected();
                }
            }
        });
    }
}
