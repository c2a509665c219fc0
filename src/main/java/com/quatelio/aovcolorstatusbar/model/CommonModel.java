/*
 * A Serializable holder of public fields for several unrelated uses, where the int constants 100
 * to 104 are values meant for the type field. Each constructor sets only its own subset of fields
 * and leaves the rest null, zero or false, so readers must know which constructor built an
 * instance.
 */
package com.quatelio.aovcolorstatusbar.model;

import android.graphics.Typeface;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonModel implements Serializable {
    public static int ADS = 100;
    public static int TITLE = 101;
    public static int APP_NAME = 102;
    public static int TITLE_WITH_ICON = 103;
    public static int RATE = 104;

    public int icon;
    public String title;
    public String packageString;
    public int type;
    public String ip, name, mac;
    public boolean isMe;
    public String ipV4;
    /**
     * Both lists start null rather than empty, so code reading them has to check for null first.
     */
    public ArrayList<Integer> portsOpen = null, portsClosed = null;
    public Typeface typeface;
    public EnumModel enumModel;

    public CommonModel() {
    }

    public CommonModel(Typeface typeface) {
        this.typeface = typeface;
        // The one-argument font constructor labels the entry with a fixed name instead of taking
        // one.
        this.name = "Use this font";
    }

    public CommonModel(Typeface typeface, String name) {
        this.typeface = typeface;
        this.name = name;
    }

    public CommonModel(String ip, String name, String mac, boolean isMe) {
        this.ip = ip;
        this.name = name;
        this.mac = mac;
        this.isMe = isMe;
    }
}
