/*
 * Acts as the app's start screen: it labels seven menu rows, applies the saved font to them, and
 * passes each tap to MainActivity as a new fragment under its own tag. bind runs inside
 * onCreateView. It resets the activity bar to the app name with the back and setup buttons hidden,
 * adds a banner ad, and asks the activity to show an interstitial ad. Because bind repeats on
 * every view creation, the listeners, labels, font and ads are applied again each time.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.gradient.GradientFragment;
import com.quatelio.aovcolorstatusbar.controller.image.ImageFragment;
import com.quatelio.aovcolorstatusbar.controller.multi.MultiFragment;
import com.quatelio.aovcolorstatusbar.controller.notch.NotchFragment;
import com.quatelio.aovcolorstatusbar.controller.single.SingleFragment;
import com.quatelio.aovcolorstatusbar.databinding.MainFragmentBinding;

/**
 * Home menu with seven entries. Each entry opens its own fragment through MainActivity.
 */
public class MainFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private MainFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before bind(), which reaches every menu row through
        // binding.mainMenuItem.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    /**
     * Matches the tapped view by identity against each row's itemClick. NotchFragment is the only
     * screen built without a title string, and a view that matches nothing is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.mainMenuItem.single.itemClick) {
            addFragment("SingleFragment", new SingleFragment(Utils.getMsg(getActivity(), R.string.Single)));
        } else if (view == binding.mainMenuItem.multi.itemClick) {
            addFragment("MultiFragment", new MultiFragment(Utils.getMsg(getActivity(), R.string.Multi)));
        } else if (view == binding.mainMenuItem.notch.itemClick) {
            addFragment("NotchFragment", new NotchFragment());
        } else if (view == binding.mainMenuItem.image.itemClick) {
            addFragment("ImageFragment", new ImageFragment(Utils.getMsg(getActivity(), R.string.Image)));
        } else if (view == binding.mainMenuItem.gradient.itemClick) {
            addFragment("GradientFragment", new GradientFragment(Utils.getMsg(getActivity(), R.string.Gradient)));
        } else if (view == binding.mainMenuItem.info.itemClick) {
            addFragment("InfosFragment", new InfosFragment(Utils.getMsg(getActivity(), R.string.Infos)));
        } else if (view == binding.mainMenuItem.settings.itemClick) {
            addFragment("SettingsFragment", new SettingsFragment(Utils.getMsg(getActivity(), R.string.action_settings)));
        }
    }

    private void bind() {

        // When detached, nothing is wired, so the menu has no listeners or labels.
        if (getActivity() == null) {
            return;
        }

        // As the root screen it hides the back button, whereas detail screens such as
        // InfosFragment turn it on.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(false);
            ((MainActivity) getActivity()).enableSetupButton(false);
            ((MainActivity) getActivity()).setTitleApps(Utils.getMsg(getActivity(), R.string.app_name));
        }

        binding.mainMenuItem.single.itemClick.setOnClickListener(this);
        binding.mainMenuItem.multi.itemClick.setOnClickListener(this);
        binding.mainMenuItem.notch.itemClick.setOnClickListener(this);
        binding.mainMenuItem.image.itemClick.setOnClickListener(this);
        binding.mainMenuItem.gradient.itemClick.setOnClickListener(this);
        binding.mainMenuItem.info.itemClick.setOnClickListener(this);
        binding.mainMenuItem.settings.itemClick.setOnClickListener(this);

        binding.mainMenuItem.single.itemText.setText(R.string.Single);
        binding.mainMenuItem.multi.itemText.setText(R.string.Multi);
        binding.mainMenuItem.notch.itemText.setText(R.string.Notch);
        binding.mainMenuItem.image.itemText.setText(R.string.Image);
        binding.mainMenuItem.gradient.itemText.setText(R.string.Gradient);
        binding.mainMenuItem.info.itemText.setText(R.string.Infos);
        binding.mainMenuItem.settings.itemText.setText(R.string.action_settings);

        // Applies the font after the labels are set. Both steps run on every new binding.
        updateTextUI();

        // Each bind adds a new banner view from Utils.getAds to the ads container.
        binding.ads.addView(Utils.getAds(getActivity()));

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showInterstitialAd();
        }
    }

    /**
     * The saved fontIndex is used as a position in Utils.fontModelList, so it has to be within
     * that list's size. For example, index 2 applies the third font to all seven labels.
     */
    private void updateTextUI() {
        int pos = new PrefManager(getActivity()).fontIndex();
        Typeface typeface = Utils.fontModelList(getActivity()).get(pos).typeface;

        binding.mainMenuItem.single.itemText.setTypeface(typeface);
        binding.mainMenuItem.multi.itemText.setTypeface(typeface);
        binding.mainMenuItem.notch.itemText.setTypeface(typeface);
        binding.mainMenuItem.image.itemText.setTypeface(typeface);
        binding.mainMenuItem.gradient.itemText.setTypeface(typeface);
        binding.mainMenuItem.info.itemText.setTypeface(typeface);
        binding.mainMenuItem.settings.itemText.setTypeface(typeface);
    }

    /**
     * Passes the tag and fragment to MainActivity. It does nothing when the fragment is detached
     * or hosted by another activity.
     */
    public void addFragment(String tag, Fragment fragment) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addFragment(tag, fragment);
        }
    }
}
