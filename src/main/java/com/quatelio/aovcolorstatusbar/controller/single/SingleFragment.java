/*
 * Builds the single-colour screen: a colour picker in a child container, an opacity seek bar and a
 * preview, with every change saved to PrefManager as it happens. bind runs each time the view is
 * created. It sets MainActivity's toolbar when hosted there, restores the saved colour and
 * opacity, then draws the preview and adds a banner. updatePreview rebuilds the preview from the
 * saved values rather than from the event arguments, so it shows what Setup will apply.
 */
package com.quatelio.aovcolorstatusbar.controller.single;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.databinding.SingleFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.view.colorpicker.ColorPickerFragment;
import com.quatelio.aovcolorstatusbar.view.colorpicker.OnColorChangedListener;

/**
 * One colour for the whole status bar. Each pick and each opacity change is saved at once;
 * Setup then only has to choose this tab.
 */
public class SingleFragment extends Fragment {
    private String TAG = getClass().getSimpleName();
    private SingleFragmentBinding binding;
    /**
     * Toolbar title. It stays empty when the fragment is made with the no-argument constructor, as
     * the system does on recreation.
     */
    private String msg = "";

    public SingleFragment() {

    }

    public SingleFragment(String msg) {
        this.msg = msg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.single_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    private void bind() {
        // getActivity is null when the fragment is not attached; then nothing is bound and the
        // screen stays blank.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(true);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }

        // replace rather than add, so recreating the view does not stack a second picker in
        // colorContainer. The picker starts at the saved colour.
        getChildFragmentManager().beginTransaction().replace(R.id.colorContainer,
                new ColorPickerFragment(new PrefManager(getActivity()).getColorDefault(), new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        // Saves before previewing, because updatePreview reads the colour back
                        // from preferences.
                        new PrefManager(getActivity()).setColorDefault(color);
                        updatePreview();
                    }
                })).commit();

        // The saved opacity is shown before the listener is set, so showing it saves nothing.
        binding.opacityValues.seekBar.setProgress(new PrefManager(getActivity()).getOpacity());
        binding.opacityValues.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is saved unchanged as an index into Statics.opacityValue, from 0
                // (transparent) to its last entry (opaque).
                new PrefManager(getActivity()).setOpacity(progress);
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Draws the preview once, since the seek bar's listener was attached only after
        // setProgress.
        updatePreview();
        Typeface typeface = Utils.fontModelList(getActivity()).get(new PrefManager(getActivity()).fontIndex()).typeface;
        binding.opacityValues.title.setTypeface(typeface);
        binding.ads.addView(Utils.getAds(getActivity()));
    }

    private void updatePreview() {
        // Listeners can fire after detach, when getActivity is null and preferences can't be read.
        if (getActivity() == null) return;
        PrefManager prefManager = new PrefManager(getActivity());
        // ColorDto takes the colour; the opacity is set separately as the seek-bar index.
        ColorDto colorDto = new ColorDto(prefManager.getColorDefault());
        colorDto.opacity = prefManager.getOpacity();
        // Cleared first, so each call leaves exactly one preview view.
        binding.preViewLayout.removeAllViews();
        binding.preViewLayout.addView(Utils.getView(getActivity(), colorDto));
    }
}
