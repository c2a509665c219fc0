/*
 * Holder for a title row with an icon. bind sets the model on the binding and also writes
 * model.icon and model.title straight into the views. A tap anywhere on the row passes the model
 * to NetWorkAdapter.callBack. Finally, msg gets the font stored in PrefManager, whose index must
 * be within Utils.fontModelList or List.get throws.
 */
package com.quatelio.aovcolorstatusbar.controller.item;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.NetWorkAdapter;
import com.quatelio.aovcolorstatusbar.databinding.TitleWithIconItemBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public class TitleWithIconItem extends RecyclerView.ViewHolder {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private TitleWithIconItemBinding binding;
    private NetWorkAdapter netWorkAdapter;

    public TitleWithIconItem(TitleWithIconItemBinding _binding, Context context, NetWorkAdapter netWorkAdapter) {
        super(_binding.getRoot());
        this.context = context;
        this.binding = _binding;
        this.netWorkAdapter = netWorkAdapter;
    }

    public void bind(final CommonModel model, final int position) {
        binding.setViewModel(model);
        // model.icon is used as a drawable resource id, so it must name an existing resource.
        binding.iv.setImageResource(model.icon);
        binding.msg.setText(model.title);
        // The listener is replaced on each bind so a recycled row reports its current model; a
        // null NetWorkAdapter makes the tap a no-op.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (netWorkAdapter != null) netWorkAdapter.callBack(model);
            }
        });
        // fontIndex is read again on each bind.
        Typeface typeface = Utils.fontModelList(context).get(new PrefManager(context).fontIndex()).typeface;
        binding.msg.setTypeface(typeface);
    }

}
