/*
 * Shows an about screen: a version line, a rate entry and a list of related store apps, with ad
 * rows mixed in. bind runs from onCreateView, sets the host activity's title and buttons, builds
 * the rows and inserts them one by one into a NetWorkAdapter, whose callback sends taps to
 * itemSelect. Each row's enumModel decides the action: rate this app, open a listed package in the
 * store, or open the developer's store page. Rows without an enumModel do nothing.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.databinding.InfosFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;
import com.quatelio.aovcolorstatusbar.model.EnumModel;

import java.util.ArrayList;
import java.util.List;

public class InfosFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    /**
     * Title shown in the activity bar. It stays empty when the no-argument constructor is used,
     * which is the one the system calls when it recreates the fragment.
     */
    private String msg = "";
    private InfosFragmentBinding binding;
    private NetWorkAdapter netWorkAdapter;

    public InfosFragment() {
    }

    public InfosFragment(String msg) {
        this.msg = msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned before bind() because bind fills binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.infos_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    public void bind() {

        // Returns early when detached, because the adapter and layout manager below need the
        // activity as their context.
        if (getActivity() == null) {
            return;
        }

        // Shows the back button, hides the setup button and titles the bar with msg. Other host
        // activities skip this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(false);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }

        // Twenty-one rows: the version title, the rate entry, a header with no enum value,
        // seventeen APP entries and one OTHER entry.
        List<CommonModel> list = new ArrayList<>();
        list.add(Utils.title("Version: 1.3"));
        list.add(Utils.titleWithIcon("Rate", R.drawable.ic_mark_as_favorite_star, EnumModel.RATE));
        list.add(Utils.titleWithIcon("Related applications:", R.drawable.ic_link, null));

        list.add(Utils.appNameItem("AOV Navigation Bar", "com.exampledev.aovnavigationbar", EnumModel.APP));
        list.add(Utils.appNameItem("AOV Jigsaw Puzzle", "com.examplecoder.jigsawpuzzle", EnumModel.APP));
        list.add(Utils.appNameItem("Color status bar", "com.examplecoder.colorstatusbar", EnumModel.APP));
        list.add(Utils.appNameItem("Screen Frame", "com.exampledev.roundscreen", EnumModel.APP));
        list.add(Utils.appNameItem("Spin The Wheel", "com.exampledev.spinthewheel", EnumModel.APP));
        list.add(Utils.appNameItem("Extract Apk File", "com.exampledev.ExtractApkFile", EnumModel.APP));
        list.add(Utils.appNameItem("My Logs", "com.exampledev.learnmath", EnumModel.APP));
        list.add(Utils.appNameItem("Simple Notes 5", "com.exampledev.goodnotes", EnumModel.APP));
        list.add(Utils.appNameItem("Face MySelf", "com.exampledev.moneyexpensemanager", EnumModel.APP));
        list.add(Utils.appNameItem("Business Calendar", "com.exampledev.worksmanager", EnumModel.APP));
        list.add(Utils.appNameItem("Money Manager", "com.exampledev.managermoney", EnumModel.APP));
        list.add(Utils.appNameItem("Simple Notes 4", "com.exampledev.notes", EnumModel.APP));
        list.add(Utils.appNameItem("Transfer Phone Number", "com.exampledev.transferphonenumbers", EnumModel.APP));
        list.add(Utils.appNameItem("RAM Booster", "com.exampledev.RamBooster", EnumModel.APP));
        list.add(Utils.appNameItem("Metal Detector", "com.exampledev.MetalDetector", EnumModel.APP));
        list.add(Utils.appNameItem("Device Information", "com.exampledev.deviceinfo", EnumModel.APP));
        list.add(Utils.appNameItem("QR & Barcode Scanner", "com.exampledev.scannerqr", EnumModel.APP));
        list.add(Utils.appNameItem("Other apps", "com.exampledev.colorstatusbar", EnumModel.OTHER));

        // The adapter starts empty and is attached to the RecyclerView before any rows are
        // inserted.
        netWorkAdapter = new NetWorkAdapter(getActivity(), new ArrayList<>(), new NetWorkAdapter.CallBack() {
            @Override
            public void onSelect(CommonModel model) {
                itemSelect(model);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(netWorkAdapter);

        // With 21 rows, i equal to 4, 8, 12, 16 and 20 inserts five ad rows, each just before that
        // entry, for 26 rows in all. No ad comes before entry 0.
        for (int i = 0; i < list.size(); i++) {

            // an ad row after every four entries
            if (i != 0 && i % 4 == 0) {
                netWorkAdapter.insert(Utils.adsItem());
            }

            netWorkAdapter.insert(list.get(i));
        }
    }

    /**
     * Rows with a null enumModel, such as the related-apps header, are ignored. The three checks
     * are separate, but a model holds only one value, so at most one action runs.
     */
    private void itemSelect(CommonModel model) {
        if (model.enumModel == null)
            return;

        if (model.enumModel == EnumModel.RATE) {
            rate();
        }

        if (model.enumModel == EnumModel.APP) {
            Utils.linkToStore(getActivity(), model.packageString);
        }

        if (model.enumModel == EnumModel.OTHER) {
            Utils.myStore(getActivity());
        }
    }

    /**
     * Tries the store app's market URI first. If no activity can handle it, the same package id is
     * opened as the store's web page. This relies on getActivity() being non-null when the row is
     * tapped.
     */
    private void rate() {
        final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
