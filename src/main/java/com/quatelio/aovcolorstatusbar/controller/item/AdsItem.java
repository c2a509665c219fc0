/*
 * Ad row holder: bind puts the model on the binding, then replaces whatever the root container
 * holds with a fresh view from Utils.getAds.
 */
package com.quatelio.aovcolorstatusbar.controller.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.databinding.AdsItemBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public class AdsItem extends RecyclerView.ViewHolder {
    private String TAG = getClass().getSimpleName();
    private Context context;
    private AdsItemBinding binding;

    public AdsItem(AdsItemBinding _binding, Context context) {
        super(_binding.getRoot());
        this.context = context;
        this.binding = _binding;
    }

    public void bind(final CommonModel model, final int position) {
        binding.setViewModel(model);
        // Clearing first stops a recycled holder from stacking a second ad view beside the old
        // one.
        binding.root.removeAllViews();
        binding.root.addView(Utils.getAds(context));
    }
}
