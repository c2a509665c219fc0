/*
 * Four-value enum that CommonModel stores in its enumModel field to tag an entry's kind.
 */
package com.quatelio.aovcolorstatusbar.model;

public enum EnumModel {
    VERSION,RATE, APP,OTHER
}
