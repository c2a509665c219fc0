/*
 * Binds a list of NotchDto rows, each either an ad row or a notch image with check and small-size
 * markers. Tapping a notch row's root updates the isCheck flags inside the shared list in place,
 * notifies the rows that changed, then calls the NotchSelect listener. After any tap exactly one
 * row is checked. indexCheck and getList read that same list, so they reflect the latest tap.
 */
package com.quatelio.aovcolorstatusbar.controller.notch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.statics.NotchSelect;
import com.quatelio.aovcolorstatusbar.controller.vh.AdsVH;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

import java.util.List;

public class NotchImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private String TAG = "NotchImageAdapter";
    /**
     * Held by reference, so the caller and this adapter see the same isCheck flags.
     */
    private List<NotchDto> notchDtoList;
    private NotchSelect notchSelect;

    public List<NotchDto> getList() {
        return notchDtoList;
    }


    /**
     * Scans from the top and returns the first checked index, or -1 if no row is checked or the
     * list is empty.
     */
    public int indexCheck() {
        for (int i = 0; i < notchDtoList.size(); i++) {
            if (notchDtoList.get(i).isCheck) {
                return i;
            }
        }
        return -1;
    }

    public NotchImageAdapter(Context context, List<NotchDto> list, NotchSelect notchSelect) {
        this.context = context;
        this.notchDtoList = list;
        this.notchSelect = notchSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // view type 1 is an ad row
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_two, parent, false);
            viewHolder = new AdsVH(itemView, context);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notch_item, parent, false);
            viewHolder =  new MyViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A DTO is fetched for ad rows too, but only MyViewHolder rows use it.
        NotchDto dto  = notchDtoList.get(position);
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).handler(dto,position);
        }
    }

    @Override
    public int getItemCount() {
        return notchDtoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's layout follows the type field of its own DTO.
        return notchDtoList.get(position).type;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private ImageView iv, ivCheck;
        private FrameLayout root;
        private TextView tvSmallIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            root = itemView.findViewById(R.id.root);
            tvSmallIcon = itemView.findViewById(R.id.tvSmallIcon);
        }

        public void handler(NotchDto dto,final int position) {
            // A null entry leaves the reused views showing whatever they held before.
            if (dto == null) {
                return;
            }

            iv.setImageResource(dto.draw);
            ivCheck.setVisibility(dto.isCheck ? View.VISIBLE : View.GONE);
            tvSmallIcon.setVisibility(dto.isSmall ? View.VISIBLE : View.GONE);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with rows 0 to 3 and row 1 checked, tapping row 3 sets and notifies
                    // row 3, clears and notifies row 1, and leaves rows 0 and 2 untouched. The
                    // tapped row is notified even if it was already checked.
                    for (int i = 0; i < notchDtoList.size(); i++) {
                        if (i == position) {
                            notchDtoList.get(i).isCheck = true;
                            notifyItemChanged(i);
                        } else if (notchDtoList.get(i).isCheck) {
                            notchDtoList.get(i).isCheck = false;
                            notifyItemChanged(i);
                        }
                    }

                    // The listener is optional and runs only after all flags are updated.
                    if (notchSelect != null) {
                        notchSelect.onSelect();
                    }
                }
            });
        }
    }

}
