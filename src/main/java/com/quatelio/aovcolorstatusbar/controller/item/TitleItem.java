/*
 * Holder for a plain title row with no click handling. bind sets the model on the data binding and
 * gives msg the font whose index is stored in PrefManager. That index must be within
 * Utils.fontModelList's bounds, since List.get throws otherwise.
 */
package com.quatelio.aovcolorstatusbar.controller.item;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.databinding.TitleItemBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public class TitleItem extends RecyclerView.ViewHolder {
    private String TAG = getClass().getSimpleName();
    private Context context;
    private TitleItemBinding binding;

    public TitleItem(TitleItemBinding _binding, Context context) {
        super(_binding.getRoot());
        this.context = context;
        this.binding = _binding;
    }

    public void bind(final CommonModel model, final int position) {
        // The row's text comes through the binding's model; the position argument is not read.
        binding.setViewModel(model);
        // Reading the stored fontIndex on each bind lets a changed font appear on rebind.
        Typeface typeface = Utils.fontModelList(context).get(new PrefManager(context).fontIndex()).typeface;
        binding.msg.setTypeface(typeface);
    }
}
