/*
 * Edits a list of gradient colours held by a MultiColorAdapter, shows a live preview, and caps the
 * number of colours with a limit that the user raises by watching a rewarded ad. bind sets up
 * MainActivity, builds the adapter with touch gestures through SimpleItemTouchHelperCallback,
 * restores a saved list from the JSON in PrefManager.gradient, and loads the first rewarded ad.
 * Changes pass through setTextBtnAdd, which updates the count on the add button and rebuilds the
 * preview. addMultiColor checks the list size against PrefManager.limitGradient, and each earned
 * reward raises that limit by one. Other classes read the current colours through getList and
 * gradientColorSize.
 */
package com.quatelio.aovcolorstatusbar.controller.gradient;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.SimpleItemTouchHelperCallback;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.common.statics.ColorSelected;
import com.quatelio.aovcolorstatusbar.controller.multi.MultiColorAdapter;
import com.quatelio.aovcolorstatusbar.databinding.GradientFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.model.CommonModel;
import com.quatelio.aovcolorstatusbar.view.confirmDialog.DialogNotification;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GradientFragment extends Fragment implements View.OnClickListener {
    private GradientFragmentBinding binding;
    private String TAG = getClass().getSimpleName();
    private String msg = "";

    public GradientFragment() {

    }

    public GradientFragment(String msg) {
        this.msg = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gradient_fragment, container,
                false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    /**
     * Created in bind, so gradientColorSize and getList need onCreateView to have run first.
     */
    private MultiColorAdapter multiColorAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onClick(View v) {
        if (v == binding.btnAdd) {
            addMultiColor();
        } else if (v == binding.btnWatch) {
            watch();
        }
    }

    private void bind() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(true);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }
        // Called before the adapter exists, so its null check skips the notify on this first call;
        // it only needs binding, which onCreateView has just set.
        updateUI();

        // Starts empty; the ColorSelected callback refreshes the count and preview whenever the
        // adapter reports a change.
        multiColorAdapter = new MultiColorAdapter(getActivity(), new ArrayList<>(), true, new ColorSelected() {
            @Override
            public void onSelect(ColorDto colorDto) {
                setTextBtnAdd(multiColorAdapter.getList().size());
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(multiColorAdapter);

        // Connects drag and swipe gestures on the list to the adapter through
        // SimpleItemTouchHelperCallback.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(multiColorAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.btnAdd.setOnClickListener(this);
        binding.btnWatch.setOnClickListener(this);
        // With the empty list this shows "(0)" on the button and clears the preview.
        setTextBtnAdd(multiColorAdapter.getList().size());

        //load data color selected
        String json = new PrefManager(getActivity()).gradient();
        // Only non-empty JSON is parsed; malformed JSON throws, the error is printed, and the list
        // stays empty.
        if (json.length() > 0) {
            try {
                // The anonymous TypeToken subclass captures the generic type ArrayList<ColorDto>,
                // which Gson needs to build typed elements.
                Type listType = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                List<ColorDto> list = new Gson().fromJson(json, listType);
                multiColorAdapter.updateList(list);
                setTextBtnAdd(multiColorAdapter.getList().size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loaded ahead of time, because watch shows the ad only once it reports isLoaded.
        rewardedAd = Utils.createAndLoadRewardedAd(getActivity());
        binding.ads.addView(Utils.getAds(getActivity()));
    }

    /**
     * Public so the host can reapply the font; the typeface comes from the saved font index and is
     * set on both buttons and the notes text.
     */
    public void updateUI() {
        if (multiColorAdapter != null) {
            multiColorAdapter.notifyDataSetChanged();
        }
        CommonModel model = Utils.fontModelList(getActivity()).get(new PrefManager(getActivity()).fontIndex());
        binding.btnAdd.setTypeface(model.typeface);
        binding.btnWatch.setTypeface(model.typeface);
        binding.notes.setTypeface(model.typeface);
    }

    private RewardedAd rewardedAd;

    private void watch() {
        // If no ad has loaded yet, only a message is shown and the limit is unchanged.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    Log.d(TAG, "onRewardedAdOpened");
                }

                @Override
                public void onRewardedAdClosed() {
                    Log.d(TAG, "onRewardedAdClosed");
                    // A rewarded ad is shown only once, so a new one is loaded for the next watch.
                    rewardedAd = Utils.createAndLoadRewardedAd(getActivity());
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    Log.d(TAG, "onUserEarnedReward");
                    // The limit rises only when the reward is earned, not when the ad is opened or
                    // closed.
                    addLimitGradient();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display
                    Log.d(TAG, "onRewardedAdFailedToShow");
                }
            };
            rewardedAd.show(getActivity(), adCallback);
        } else {
            Utils.showMsg(getActivity(), "The rewarded ad wasn't loaded yet.");
        }
    }

    /**
     * Read, increment, write; for example, a stored limit of 3 becomes 4, and any exception is
     * printed and leaves the limit as it was.
     */
    private void addLimitGradient() {
        try {
            int num = new PrefManager(getActivity()).limitGradient();
            num += 1;
            new PrefManager(getActivity()).setLimitGradient(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextBtnAdd(int size) {
        binding.btnAdd.setText(Utils.getMsg(getActivity(), R.string.add_color) + " (" + size + ")");
        // The preview is cleared before the new one is added, so repeated calls never stack views;
        // a size of 0 leaves it empty.
        binding.preViewLayout.removeAllViews();
        if (size != 0) {
            binding.preViewLayout.addView(Utils.gradientView(getActivity(), multiColorAdapter.getList()));
        }
    }

    private void addMultiColor() {
        if (multiColorAdapter == null) {
            return;
        }
        int limit = new PrefManager(getActivity()).limitGradient();
        // With a limit of 3 and 3 colours, the dialog is shown and nothing is added; with 2
        // colours a default ColorDto is added, the count updates and the list scrolls to its first
        // row.
        if (limit <= multiColorAdapter.getList().size()) {
            new DialogNotification(getActivity(), Utils.getMsg(getActivity(), R.string.app_name),
                    "Your color limit is " + limit + "\nClick below button to get more 1 color", "OK").create()
                    .show();
            return;
        }
        multiColorAdapter.add(new ColorDto());
        setTextBtnAdd(multiColorAdapter.getList().size());
        linearLayoutManager.scrollToPosition(0);
    }

    public int gradientColorSize() {
        return multiColorAdapter.getList().size();
    }

    public List<ColorDto> getList() {
        return multiColorAdapter.getList();
    }

}
