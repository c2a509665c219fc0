/*
 * Empty class with no fields or methods.
 */
package com.quatelio.aovcolorstatusbar;

public class DataBindingInfo {
}
