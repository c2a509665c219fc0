/*
 * Shows a mixed list of CommonModel entries in a RecyclerView, picking one of four view holder
 * kinds from each model's type field. getItemViewType returns that type, onCreateViewHolder
 * inflates the matching data-binding layout and wraps it in a holder, and onBindViewHolder hands
 * the model at that position to the holder's bind. The list is held by reference from the caller:
 * clear and insert change it in place, while updateList replaces the reference. AppNameItem and
 * TitleWithIconItem receive the adapter itself and can report a selection through callBack, which
 * forwards it to the optional CallBack.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.controller.item.AdsItem;
import com.quatelio.aovcolorstatusbar.controller.item.AppNameItem;
import com.quatelio.aovcolorstatusbar.controller.item.TitleItem;
import com.quatelio.aovcolorstatusbar.controller.item.TitleWithIconItem;
import com.quatelio.aovcolorstatusbar.databinding.AdsItemBinding;
import com.quatelio.aovcolorstatusbar.databinding.AppNameItemBinding;
import com.quatelio.aovcolorstatusbar.databinding.TitleItemBinding;
import com.quatelio.aovcolorstatusbar.databinding.TitleWithIconItemBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

import java.util.List;

public class NetWorkAdapter extends RecyclerView.Adapter {
    private String TAG = getClass().getSimpleName();

    /**
     * Receives the models that holders report through callBack.
     */
    public interface CallBack {
        void onSelect(CommonModel model);
    }

    private Context context;
    /**
     * Held without copying, so clear and insert also change the list the caller passed in; it must
     * be non-null for getItemCount and onBindViewHolder.
     */
    private List<CommonModel> commonModelList;
    private CallBack callBack;

    public NetWorkAdapter(Context context, List<CommonModel> commonModels, CallBack callBack) {
        this.context = context;
        this.commonModelList = commonModels;
        this.callBack = callBack;
    }

    /**
     * Entry point for holders that were given this adapter; when no CallBack was supplied the
     * selection is dropped.
     */
    public void callBack(CommonModel commonModel) {
        if (callBack != null) {
            callBack.onSelect(commonModel);
        }
    }

    public List<CommonModel> getList() {
        return commonModelList;
    }

    public void clear() {
        commonModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new last index; for example, a list of size 3 grows to 4 and
     * position 3 is reported as inserted.
     */
    public void insert(CommonModel commonModel) {
        commonModelList.add(commonModel);
        notifyItemInserted(commonModelList.size() - 1);
    }

    /**
     * A null argument keeps the current list; otherwise the reference is swapped, and later clear
     * and insert act on the new list.
     */
    public void updateList(List<CommonModel> commonModelList) {
        if (commonModelList == null) {
            return;
        }
        this.commonModelList = commonModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch pairs one CommonModel type constant with its layout and holder class, so a
        // new type needs a branch here and a matching one in onBindViewHolder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == CommonModel.ADS) {
            AdsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ads_item, parent, false);
            viewHolder = new AdsItem(binding, context);
        } else if (viewType == CommonModel.TITLE) {
            TitleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.title_item, parent, false);
            viewHolder = new TitleItem(binding, context);
        } else if (viewType == CommonModel.APP_NAME) {
            AppNameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.app_name_item, parent, false);
            viewHolder = new AppNameItem(binding, context, this);
        } else if (viewType == CommonModel.TITLE_WITH_ICON) {
            TitleWithIconItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.title_with_icon_item, parent, false);
            viewHolder = new TitleWithIconItem(binding, context, this);
        }
        return viewHolder;
    }

    /**
     * Rebinds every row except ADS rows, so ad views are left as they are; for types [ADS, TITLE,
     * APP_NAME] only positions 1 and 2 are notified.
     */
    public void updateAdapterWithOutAdsItem() {
        if (commonModelList == null) {
            return;
        }
        for (int i = 0; i < commonModelList.size(); i++) {
            if (commonModelList.get(i).type != CommonModel.ADS) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the model's type because the holder was
        // created from getItemViewType for the same position.
        CommonModel commonModel = commonModelList.get(position);
        if (holder instanceof AdsItem) {
            ((AdsItem) holder).bind(commonModel, position);
        } else if (holder instanceof TitleItem) {
            ((TitleItem) holder).bind(commonModel, position);
        } else if (holder instanceof AppNameItem) {
            ((AppNameItem) holder).bind(commonModel, position);
        } else if (holder instanceof TitleWithIconItem) {
            ((TitleWithIconItem) holder).bind(commonModel, position);
        }
    }

    /**
     * Returns the view type of the item at <code>position</code>, taken from the model's type.
     *
     * @param position position to query
     * @return the type of the model at <code>position</code>.
     */
    @Override
    public int getItemViewType(int position) {
        return commonModelList.get(position).type;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return commonModelList.size();
    }
}
