/*
 * Holder for an app-name row. bind sets the model on the data binding, makes the whole row hand
 * that model to NetWorkAdapter.callBack when tapped, and applies the font stored in PrefManager to
 * msg. The stored font index is used directly with List.get, so it must lie within
 * Utils.fontModelList's range or the bind throws IndexOutOfBoundsException.
 */
package com.quatelio.aovcolorstatusbar.controller.item;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.NetWorkAdapter;
import com.quatelio.aovcolorstatusbar.databinding.AppNameItemBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public class AppNameItem extends RecyclerView.ViewHolder {
    private String TAG = getClass().getSimpleName();
    private Context context;
    private AppNameItemBinding binding;
    private NetWorkAdapter netWorkAdapter;

    public AppNameItem(AppNameItemBinding _binding, Context context, NetWorkAdapter netWorkAdapter) {
        super(_binding.getRoot());
        this.context = context;
        this.binding = _binding;
        this.netWorkAdapter = netWorkAdapter;
    }

    public void bind(final CommonModel model, final int position) {
        binding.setViewModel(model);
        // A new listener is set on every bind, so a recycled row reports the model it currently
        // shows.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no NetWorkAdapter supplied, taps do nothing.
                if (netWorkAdapter != null) netWorkAdapter.callBack(model);
            }
        });
        // The stored fontIndex is read again on each bind so a changed font shows on rebind.
        Typeface typeface = Utils.fontModelList(context).get(new PrefManager(context).fontIndex()).typeface;
        binding.msg.setTypeface(typeface);
    }
}
