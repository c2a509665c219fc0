/*
 * Fragment screen that lets the user pick a display font from a spinner and saves the choice. On
 * view creation it sets up the host MainActivity's toolbar, fills the spinner from
 * Utils.fontModelList, preselects the stored font index and shows a sample text in that font. A
 * new selection writes the index to PrefManager, applies the font to the sample text and then asks
 * MainActivity to refresh its own text.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.databinding.SettingsFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

import java.util.List;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    private SettingsFragmentBinding binding;
    private String TAG = getClass().getSimpleName();
    /**
     * Title passed to MainActivity.setTitleApps; stays empty when the no-argument constructor is
     * used.
     */
    private String msg = "";
    private FontAdapter fontAdapter;

    public SettingsFragment() {

    }

    public SettingsFragment(String msg) {
        this.msg = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container,
                false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    private void watch() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).watch();
        }
    }

    /**
     * Runs from onCreateView right after binding is assigned, so binding is never null here; it
     * does nothing when the fragment is not attached to an activity.
     */
    private void bind() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(false);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }

        List<CommonModel> list = Utils.fontModelList(getContext());
        fontAdapter = new FontAdapter(getContext(), list);
        fontAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinner.setAdapter(fontAdapter);

        // fontIndex() falls back to 0, the first font, for a stored index past the end of the list.
        binding.spinner.setSelection(new PrefManager(getContext()).fontIndex());
        // Attach the listener later so the initial selection does not trigger it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.spinner.setOnItemSelectedListener(onItemSelectedListener);
            }
        }, 500);

        // Tints the spinner's background drawable with colorWhite; SRC_ATOP keeps the drawable's
        // shape and replaces only its colour.
        binding.spinner.getBackground().setColorFilter(Utils.getColor(getActivity(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        setColorUI(getActivity());
        binding.ads.addView(Utils.getAds(getActivity()));
    }

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.d(TAG, "position:" + position);
            // The position indexes the list built in bind, so the stored index follows the order
            // of Utils.fontModelList.
            new PrefManager(getActivity()).setFontIndex(position);
            returnCallBack();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Rebuilds the font list and looks up the saved index, so the sample text always follows the
     * font last written to PrefManager.
     */
    private void setColorUI(Context context) {
        fontAdapter.notifyDataSetChanged();
        CommonModel model = Utils.fontModelList(getActivity()).get(new PrefManager(getActivity()).fontIndex());
        binding.textFont.setTypeface(model.typeface);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The fragment's own preview is updated first, then MainActivity is told to apply the new font
     * to its views.
     */
    private void returnCallBack() {
        setColorUI(getActivity());
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateTextUI();
        }
    }
}
