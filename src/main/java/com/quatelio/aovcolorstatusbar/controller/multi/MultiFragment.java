/*
 * Shows a list of colours with a capped number of entries, restored from a JSON string in
 * preferences, and lets the user raise that cap by watching a rewarded ad. onCreateView inflates
 * the layout and calls bind. bind sets up the host MainActivity, applies fonts, wires the adapter
 * and an ItemTouchHelper, restores the saved list and starts loading ads. Adding a colour checks
 * the stored limit against the list size, and each earned reward raises that limit by one. Every
 * change in list size goes through setTextBtnAdd, which keeps the button label and the preview in
 * step.
 */
package com.quatelio.aovcolorstatusbar.controller.multi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.quatelio.aovcolorstatusbar.databinding.MultiFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.model.CommonModel;
import com.quatelio.aovcolorstatusbar.view.confirmDialog.DialogNotification;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MultiFragment extends Fragment  implements View.OnClickListener  {

    private String TAG = getClass().getSimpleName();
    private MultiFragmentBinding binding;
    /**
     * Title passed to MainActivity.setTitleApps in bind; it stays empty when the no-argument
     * constructor is used, as it is when the system recreates the fragment.
     */
    private String msg ="";
    private MultiColorAdapter multiColorAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by a fresh load each time an ad is closed, so watch reads the newest instance.
     */
    private RewardedAd rewardedAd;

    public MultiFragment(){

    }
    public MultiFragment(String msg) {
     this.msg = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before bind runs, since bind and the helpers it calls reach every
        // view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_fragment, container, false);
        View v = binding.getRoot();
        bind();
        return v;
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity; bind registers this fragment as the listener for just
        // these two buttons.
        if (view == binding.btnAdd) {
            addMultiColor();
        } else if (view == binding.btnWatch) {
            watch();
        }
    }

    private void bind() {
        // With no host activity nothing is wired and multiColorAdapter stays null, which
        // addMultiColor checks for.
        if (getActivity() == null){
            return;
        }
        if (getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(true);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }

        // This runs before the adapter exists, so on this first call only the fonts are applied.
        updateUI();
        // The callback refreshes the label and preview whenever the adapter reports a colour
        // choice, not only when rows are added.
        multiColorAdapter = new MultiColorAdapter(getActivity(), new ArrayList<>(), false, new ColorSelected() {
            @Override
            public void onSelect(ColorDto colorDto) {
                setTextBtnAdd(multiColorAdapter.getList().size());
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(multiColorAdapter);
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(multiColorAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.btnAdd.setOnClickListener(this);
        binding.btnWatch.setOnClickListener(this);
        // The button is labelled with the empty count first, so it reads correctly even if nothing
        // is restored.
        setTextBtnAdd(multiColorAdapter.getList().size());

        //get list color from pref
        String json = new PrefManager(getActivity()).getMultiColor();
        // Only a non-empty stored string is parsed; a malformed one is logged and the list stays
        // empty.
        if (json.length() > 0) {

            try {
                // The TypeToken subclass keeps the generic element type, so Gson builds ColorDto
                // objects rather than untyped maps.
                Type type = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                List<ColorDto> listPref = new Gson().fromJson(json, type);
                multiColorAdapter.updateList(listPref);
                setTextBtnAdd(multiColorAdapter.getList().size());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }


        //load Ads
        rewardedAd = Utils.createAndLoadRewardedAd(getActivity());
        binding.ads.addView(Utils.getAds(getActivity()));
    }

    public void updateUI() {
        if (multiColorAdapter != null) {
            multiColorAdapter.notifyDataSetChanged();
        }
        List<CommonModel> list = Utils.fontModelList(getActivity());
        // The stored font index picks an entry from the font list, so it must lie within that
        // list's range or get throws.
        CommonModel commonModel = list.get(new PrefManager(getActivity()).fontIndex());
        Typeface typeface = commonModel.typeface;
        binding.btnAdd.setTypeface(typeface);
        binding.btnWatch.setTypeface(typeface);
        binding.notes.setTypeface(typeface);
    }


    private void watch(){
        // If no ad has finished loading, the user only sees a message and the limit is unchanged.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Log.d(TAG,"onRewardedAdOpened");
                }

                @Override
                public void onRewardedAdClosed() {
                    Log.d(TAG,"onRewardedAdClosed");
                    //load again Ads
                    rewardedAd = Utils.createAndLoadRewardedAd(getActivity());
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    Log.d(TAG,"onUserEarnedReward");
                    // The limit grows only when the reward is earned, not when the ad is merely
                    // opened or closed.
                    addLimitColor();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    Log.d(TAG,"onRewardedAdFailedToShow");
                }
            };
            rewardedAd.show(getActivity(), adCallback);
        } else {
            Utils.showMsg(getActivity(),"The rewarded ad wasn't loaded yet.");
        }

    }

    private void addLimitColor() {
        try {
            // The new value is the old plus one: a limit of 3 becomes 4, which lets addMultiColor
            // accept one more colour.
            int currentLimitColor = new PrefManager(getActivity()).getLimitColor();
            int newLimitCount = currentLimitColor + 1;
            new PrefManager(getActivity()).setLimitColor(newLimitCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setTextBtnAdd(int size) {
        binding.btnAdd.setText(Utils.getMsg(getActivity(),R.string.add_color) + " (" + size + ")");
        // The preview is rebuilt from scratch from the adapter's current list on each call, and
        // with size 0 it is left empty.
        binding.preViewLayout.removeAllViews();
        if (size == 0){
            return;
        }
        binding.preViewLayout.addView(Utils.multiColorLayout(getActivity(), multiColorAdapter.getList()));
    }

    private void addMultiColor() {
        if (multiColorAdapter == null) {
            return;
        }

        int limitColor = new PrefManager(getActivity()).getLimitColor();
        // The stored limit caps the list size. With a limit of 3, a list of 3 shows the dialog
        // that points to the ad button. A list of 2 gets a new blank ColorDto, and the label then
        // reads (3).
        if (limitColor <= multiColorAdapter.getList().size()) {
            new DialogNotification(getActivity(), Utils.getMsg(getActivity(), R.string.app_name), "Your color limit is " + limitColor + "\nClick below button to get more 1 color", "OK").create().show();
        } else {
            multiColorAdapter.add(new ColorDto());
            setTextBtnAdd(multiColorAdapter.getList().size());
            linearLayoutManager.scrollToPosition(0);
        }

    }

    /**
     * Both accessors need onCreateView to have run with a host activity, because the adapter is
     * created in bind.
     */
    public int multiColorSize() {
        return multiColorAdapter.getList().size();
    }

    public List<ColorDto> getList() {
        return multiColorAdapter.getList();
    }
}
