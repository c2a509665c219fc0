/*
 * Wraps one private SharedPreferences file in typed getters and setters, one key per setting, and
 * each getter supplies the default used before anything is saved. Every setter writes with apply,
 * so later reads in this process see the change at once while the disk write finishes in the
 * background. An instance keeps only its context and the preferences handle, so callers create a
 * new PrefManager for each use, as the fragments do.
 */
package com.quatelio.aovcolorstatusbar.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.quatelio.aovcolorstatusbar.common.statics.Statics;

/**
 * The app's saved choices, all in one SharedPreferences file.
 */
public class PrefManager {
    /**
     * Every key lives under this file name, so renaming it would lose all saved choices.
     */
    private static final String PREF_NAME = "color_status_bar";

    /**
     * Index of the opaque entry of Statics.opacityValue, the last one.
     */
    public static int opacityDefault = Statics.opacityValue.length - 1;

    private SharedPreferences pref;
    /**
     * Kept only for fontIndex, which needs it to read the font list.
     */
    private Context context;

    public PrefManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 single, 1 multi, 2 notch, 3 image, 4 gradient: what ColorService draws.
     */
    public int indexTab() {
        return pref.getInt("indexTab", 0);
    }

    public void setIndexTab(int index) {
        pref.edit().putInt("indexTab", index).apply();
    }

    public String getMultiColor() {
        // An empty string means no multi-colour list has been saved yet.
        return pref.getString("multiColor", "");
    }

    public void setMultiColor(String json) {
        pref.edit().putString("multiColor", json).apply();
    }

    public String gradient() {
        // Empty until Setup saves a gradient of at least two colours.
        return pref.getString("gradient", "");
    }

    public void setGradient(String json) {
        pref.edit().putString("gradient", json).apply();
    }

    public int indexImg() {
        return pref.getInt("indexImg", 0);
    }

    public void setIndexImg(int imgId) {
        pref.edit().putInt("indexImg", imgId).apply();
    }

    public int indexNotch() {
        return pref.getInt("indexNotch", 0);
    }

    public void setIndexNotch(int index) {
        pref.edit().putInt("indexNotch", index).apply();
    }

    public int getColorDefault() {
        // Black until a colour is picked.
        return pref.getInt("colorDefault", Color.BLACK);
    }

    public void setColorDefault(int color) {
        pref.edit().putInt("colorDefault", color).apply();
    }

    public int getOpacity() {
        // Defaults to the opaque index, so an unset opacity draws the colour fully opaque.
        return pref.getInt("opacity", opacityDefault);
    }

    public void setOpacity(int opacity) {
        pref.edit().putInt("opacity", opacity).apply();
    }

    /**
     * True until the first Setup, so there is nothing to keep alive before it.
     */
    public boolean isStop() {
        return pref.getBoolean("isStop", true);
    }

    public void setStop(boolean stop) {
        pref.edit().putBoolean("isStop", stop).apply();
    }

    /**
     * A stored index past the end of Utils.fontModelList falls back to 0, the default font.
     */
    public int fontIndex() {
        int index = pref.getInt("fontIndex", 0);
        return index < Utils.fontModelList(context).size() ? index : 0;
    }

    public void setFontIndex(int index) {
        pref.edit().putInt("fontIndex", index).apply();
    }

    public int limitGradient() {
        // Both limits read 3 when nothing has been stored.
        return pref.getInt("limitGradient", 3);
    }

    public void setLimitGradient(int limit) {
        pref.edit().putInt("limitGradient", limit).apply();
    }

    public int getLimitColor() {
        return pref.getInt("limitColor", 3);
    }

    public void setLimitColor(int limit) {
        pref.edit().putInt("limitColor", limit).apply();
    }

    public boolean imageCenter() {
        return pref.getBoolean("imageCenter", false);
    }

    public void setImageCenter(boolean center) {
        pref.edit().putBoolean("imageCenter", center).apply();
    }
}
