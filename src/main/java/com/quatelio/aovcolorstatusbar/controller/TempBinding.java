/*
 * Fragment that inflates a_temp_layout through data binding and keeps the binding, while bind only
 * checks for a host activity and clicks do nothing.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.databinding.ATempLayoutBinding;

public class TempBinding extends Fragment implements View.OnClickListener {
    private ATempLayoutBinding binding;
    private String TAG = getClass().getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.a_temp_layout, container,
                false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    /**
     * Called from onCreateView after binding is assigned, so code added here can use binding; it
     * returns early when the fragment is detached.
     */
    private void bind() {
        if (getActivity() == null) {
            return;
        }

    }

    @Override
    public void onClick(View v) {

    }

}
