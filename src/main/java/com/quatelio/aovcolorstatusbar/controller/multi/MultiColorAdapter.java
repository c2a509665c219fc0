/*
 * Adapter for an editable list of ColorDto entries. Each row shows a preview of the color at its
 * opacity, an opacity seek bar, a button that opens ColorPickerDialog, and a close icon. Rows
 * change their own ColorDto in place, notify their position, and report the change through
 * ColorSelected. Drag reordering comes in through ItemTouchHelperAdapter.onItemMove. getList
 * returns the live list, so a caller sees every edit, move and removal.
 */
package com.quatelio.aovcolorstatusbar.controller.multi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.common.statics.ColorSelected;
import com.quatelio.aovcolorstatusbar.common.statics.ItemTouchHelperAdapter;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.view.colorpicker.ColorPickerDialog;
import com.quatelio.aovcolorstatusbar.view.colorpicker.OnColorChangedListener;

import java.util.Collections;
import java.util.List;

public class MultiColorAdapter extends RecyclerView.Adapter<MultiColorAdapter.MyViewHolder>
        implements ItemTouchHelperAdapter {

    private String TAG = getClass().getSimpleName();
    private List<ColorDto> colorDtoList;
    private Context context;
    /**
     * Fixed at construction; when true, the close icon will not shrink the list below two entries.
     */
    private boolean isGradient;
    /**
     * May be null; every use checks it first.
     */
    private ColorSelected callBack;

    public MultiColorAdapter(Context context, List<ColorDto> colors, boolean isGradient, ColorSelected callBack) {
        this.context = context;
        this.colorDtoList = colors;
        this.isGradient = isGradient;
        this.callBack = callBack;
    }

    public List<ColorDto> getList() {
        return colorDtoList;
    }
    /**
     * Inserts at the top and then rebinds every row, because each row's handlers captured their
     * old position. For example, the row that was at 0 must now act on 1.
     */
    public void add(ColorDto colorDto) {
        colorDtoList.add(0, colorDto);
        notifyItemInserted(0); notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * A null list is ignored. Otherwise the given list object itself becomes the backing list, and
     * every row is redrawn.
     */
    public void updateList(List<ColorDto> colorDtoList) {
        if (colorDtoList == null) return;
        this.colorDtoList = colorDtoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_color_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ColorDto colorDto = colorDtoList.get(position);
        holder.handler(colorDto, position);
    }

    @Override
    public int getItemCount() {
        return colorDtoList.size();
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Log.d(TAG, "fromPosition:" + fromPosition + " toPosition:" + toPosition);
        // Moves the dragged entry one step at a time with adjacent swaps, shifting the entries in
        // between by one. For example, moving 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3), giving
        // [A,C,D,B]. onSelect(null) fires once per swap, so a move of n steps reports n times.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Log.d(TAG, "fromPosition < toPosition");
                Collections.swap(colorDtoList, i, i + 1);
                if (callBack != null) {
                    callBack.onSelect(null);
                }
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Log.d(TAG, "fromPosition > toPosition");
                Collections.swap(colorDtoList, i, i - 1);
                if (callBack != null) {
                    callBack.onSelect(null);
                }
            }
        }
        // Every row between the two ends is rebound so its handler picks up its new position; the
        // payload rebinds each row in its own holder, so the dragged row stays under the finger.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1, TAG);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Looks up its views once in the constructor; handler rewires them on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPreview;
        private Button btnColor;
        private SeekBar seekBar;
        private ImageView ivClose;
        private TextView title;

        public MyViewHolder(View view) {
            super(view);
            tvPreview = view.findViewById(R.id.tvPreview);
            btnColor = view.findViewById(R.id.btnColor);
            seekBar = view.findViewById(R.id.seekBar);
            ivClose = view.findViewById(R.id.ivClose);
            // The title is looked up inside the opacity_values container rather than on the row
            // root.
            title = view.findViewById(R.id.opacity_values).findViewById(R.id.title);
        }

        public void handler(final ColorDto colorDto, final int position) {
            // A null entry leaves the holder showing whatever it was last bound to.
            if (colorDto == null) return;
            // The preview color string is built from the entry's color and opacity;
            // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
            tvPreview.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(colorDto.color), colorDto.opacity)));
            seekBar.setProgress(colorDto.opacity);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    Log.d(TAG, "position:" + position);
                    colorDto.opacity = bar.getProgress();
                    notifyItemChanged(position);
                    if (callBack != null) {
                        callBack.onSelect(colorDto);
                    }

                }
            });

            btnColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens on the entry's current color; a chosen color is written
                    // into the entry, and the row is rebound to refresh its preview.
                    new ColorPickerDialog(context, colorDto.color, new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            colorDto.color = color;
                            notifyItemChanged(position);
                            if (callBack != null) {
                                callBack.onSelect(colorDto);
                            }
                        }
                    }).show();
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In gradient mode a close only removes when more than two entries remain. For
                    // example, 3 entries become 2, and after that the close is ignored. In the
                    // other mode rows can be removed until the list is empty.
                    if (isGradient) {
                        if (colorDtoList.size() > 2) {
                            colorDtoList.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds from the removed position to the end so the rows below pick
                            // up their shifted positions. The callback receives the entry that was
                            // removed.
                            notifyItemRangeChanged(position, getItemCount());
                            if (callBack != null) {
                                callBack.onSelect(colorDto);
                            }
                        }
                    } else {
                        colorDtoList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                        if (callBack != null) {
                            callBack.onSelect(colorDto);
                        }
                    }

                }
            });
            // The typeface applies to both the button and the opacity title.
            Typeface typeface = Utils.fontModelList(context).get(new PrefManager(context).fontIndex()).typeface;
            btnColor.setTypeface(typeface);
            title.setTypeface(typeface);
        }


    }


}
