/*
 * Lists the notch images from Utils.getNotch in a vertical RecyclerView, and each time the user
 * picks one it asks the host MainActivity to refresh through setRealTime. NotchImageAdapter tracks
 * the chosen row, and notchIndexCheck passes its index on to callers.
 */
package com.quatelio.aovcolorstatusbar.controller.notch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.common.statics.NotchSelect;
import com.quatelio.aovcolorstatusbar.databinding.NotchFragmentBinding;

public class NotchFragment extends Fragment implements  View.OnClickListener {

    private String TAG = getClass().getSimpleName();
    private NotchFragmentBinding binding;
    private NotchImageAdapter notchImageAdapter;

    public NotchFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notch_fragment, container, false);
        View v = binding.getRoot();
        bind();
        return v;
    }

    @Override
    public void onClick(View view) {

    }

    private void bind() {
        if (getActivity() == null) {
            return;
        }
        notchImageAdapter = new NotchImageAdapter(getActivity(), Utils.getNotch(getActivity()), new NotchSelect() {
            @Override
            public void onSelect() {
                // The adapter sets the new row's flag before this listener runs, so
                // notchIndexCheck already returns the new index here.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setRealTime();
                }
            }
        });
        binding.notchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.notchList.setAdapter(notchImageAdapter);

    }

    /**
     * Returns the checked row's index, or -1 when none is checked; the adapter exists only after
     * onCreateView has run with a host activity.
     */
    public int notchIndexCheck() {
        return notchImageAdapter.indexCheck();
    }

    public void updateUI() {

    }

}
