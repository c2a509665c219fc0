package com.quatelio.aovcolorstatusbar.controller.vh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.Utils;

/**
 * An ad row (R.layout.ads_two): its banner is added once, when the holder is made.
 */
public class AdsVH extends RecyclerView.ViewHolder {

    public AdsVH(@NonNull View itemView, Context context) {
        super(itemView);
        ((ViewGroup) itemView.findViewById(R.id.ads)).addView(Utils.getAds(context));
    }
}
