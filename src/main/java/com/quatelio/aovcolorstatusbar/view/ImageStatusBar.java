/*
 * Horizontal layout that picks one of two layouts from PrefManager.imageCenter() at construction
 * and then shows the same drawable in both of its image views on each setImage call. The
 * preference is read only once in init, so a later change to it takes effect only in a new
 * instance.
 */
package com.quatelio.aovcolorstatusbar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;

public class ImageStatusBar extends LinearLayout {

    private String TAG = this.getClass().getSimpleName();

    public ImageStatusBar(Context context) {
        super(context);
        init(context);
    }

    private ImageView imageView, ivRight;

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PrefManager prefManager = new PrefManager(context);
        inflater.inflate(prefManager.imageCenter() ? R.layout.image_status_bar_center : R.layout.image_status_bar, this, true);
        imageView = findViewById(R.id.iv);
        // Both layouts must contain views with the ids iv and ivRight, otherwise setImage fails on
        // a null view.
        ivRight = findViewById(R.id.ivRight);

    }

    public void setImage(int resourceId) {

        imageView.setImageResource(resourceId);
        ivRight.setImageResource(resourceId);

    }
}
