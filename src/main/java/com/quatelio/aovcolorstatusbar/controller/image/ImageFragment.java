/*
 * Screen for choosing an overlay image and its placement, centered or left/right. onCreateView
 * inflates the binding and then runs bind, which sets up MainActivity's toolbar, restores the
 * saved placement and image from PrefManager, and fills an ImageAdapter with an ad row before
 * every fourth image. Clicks on the two placement buttons and selections from the adapter's
 * callback both end in setRealTime, which forwards to MainActivity. imageIndexCheck reads the
 * checked image id from the adapter, so it only works after bind has created that adapter.
 */
package com.quatelio.aovcolorstatusbar.controller.image;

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
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.common.statics.ListenerCallBack;
import com.quatelio.aovcolorstatusbar.databinding.ImageFragmentBinding;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends Fragment implements View.OnClickListener  {

    private String TAG = getClass().getSimpleName();

    private ImageFragmentBinding binding;
    /**
     * Title handed to MainActivity.setTitleApps; it stays empty when the no-argument constructor
     * is used.
     */
    private String msg = "";
    private ImageAdapter imageAdapter;

    public ImageFragment() {
    }

    public ImageFragment(String msg) {
        this.msg = msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bind must come after binding is assigned, because it reads binding's views.
        binding = DataBindingUtil.inflate(inflater, R.layout.image_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the two bound buttons and ignores any other
        // view. The preference is written before setRealTime runs.
        if (view == binding.center) {
            new PrefManager(getActivity()).setImageCenter(true);
            setRealTime();
        } else if ( view == binding.leftRight) {
            new PrefManager(getActivity()).setImageCenter(false);
            setRealTime();
        }
    }

    private void bind() {
        // When the fragment is detached nothing is set up, and imageAdapter is not created.
        if (getActivity() == null) return;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enableBackButton(true);
            ((MainActivity) getActivity()).enableSetupButton(true);
            ((MainActivity) getActivity()).setTitleApps(msg);
        }
        if (new PrefManager(getActivity()).imageCenter()) {
            binding.center.setChecked(true);
        } else {
            binding.leftRight.setChecked(true);
        }
        binding.center.setOnClickListener(this);
        binding.leftRight.setOnClickListener(this);
        // Marks only the first image whose img_id equals the stored index; the break keeps at most
        // one entry checked.
        int img_index = new PrefManager(getActivity()).indexImg();
        List<NotchDto> list = Utils.list_image();
        for (int i=0; i<list.size(); i++) {
            if (list.get(i).img_id == img_index) {
                list.get(i).isCheck = true;
                break;
            }
        }
        // Starts from an empty list so that ad entries can be interleaved with the images through
        // insert.
        imageAdapter = new ImageAdapter(getActivity(), new ArrayList<>(), new ListenerCallBack() {
            @Override
            public void onSelected() {
                setRealTime();
            }
        });
        for (int i=0; i<list.size(); i++) {
            // Inserts an ad before image 4, 8, 12 and so on. With 9 images the rows are images 0
            // to 3, an ad, images 4 to 7, an ad, then image 8, for 11 rows.
            if (i != 0 && i%4 == 0) {
                imageAdapter.insert(Utils.adsNotch());
            }
            imageAdapter.insert(list.get(i));
        }
        binding.listImg.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listImg.setAdapter(imageAdapter);
    }

    /**
     * Does nothing when detached or when hosted by an activity other than MainActivity.
     */
    public void setRealTime() {
        if (getActivity() == null) return;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setRealTime();
        }
    }

    /**
     * Returns an img_id rather than a row position.
     */
    public int imageIndexCheck() {
        return imageAdapter.indexCheck();
    }
}
