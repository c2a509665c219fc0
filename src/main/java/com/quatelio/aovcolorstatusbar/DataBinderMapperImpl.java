/*
 * Resolves layout resource ids and root-view tags into concrete binding objects for this app's 22
 * layouts. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal key from 1
 * to 22. The switch case for that key then checks the root view's tag before building the matching
 * BindingImpl, and ids not in the table give null. getLayoutId runs the other way, from a tag
 * string to a resource id, and convertBrIdToString turns the ids held in BR back into names. Both
 * string lookups live in static holder classes, and collectDependencies adds the data-binding
 * library's base adapters mapper.
 */
package com.quatelio.aovcolorstatusbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatelio.aovcolorstatusbar.databinding.ATempLayoutBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.ActivityMainBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.AdsItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.AppNameItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.DonateItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.GradientFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.HeaderItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.ImageFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.ImageStatusBarBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.ImageStatusBarCenterBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.InfosFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.MainFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.MainMenuItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.MenuItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.MultiFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.NotchFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.OpacityValuesBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.SettingsFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.SingleFragmentBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.SpinnerItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.TitleItemBindingImpl;
import com.quatelio.aovcolorstatusbar.databinding.TitleWithIconItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * After class initialisation every method reads only static tables that are filled once and never
 * written again, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is an internal key from 1 to 22. None is 0, because 0 is what the lookup
   * returns for an unknown layout, and getDataBinder treats any value not above 0 as not handled.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADSITEM = 3;

  private static final int LAYOUT_APPNAMEITEM = 4;

  /**
   * a_temp_layout takes key 1 even though its constant is declared after three others; the keys
   * follow the put order in the static block, not the field order.
   */
  private static final int LAYOUT_ATEMPLAYOUT = 1;

  private static final int LAYOUT_DONATEITEM = 5;

  private static final int LAYOUT_GRADIENTFRAGMENT = 6;

  private static final int LAYOUT_HEADERITEM = 7;

  private static final int LAYOUT_IMAGEFRAGMENT = 8;

  private static final int LAYOUT_IMAGESTATUSBAR = 9;

  private static final int LAYOUT_IMAGESTATUSBARCENTER = 10;

  private static final int LAYOUT_INFOSFRAGMENT = 11;

  private static final int LAYOUT_MAINFRAGMENT = 12;

  private static final int LAYOUT_MAINMENUITEM = 13;

  private static final int LAYOUT_MENUITEM = 14;

  private static final int LAYOUT_MULTIFRAGMENT = 15;

  private static final int LAYOUT_NOTCHFRAGMENT = 16;

  private static final int LAYOUT_OPACITYVALUES = 17;

  private static final int LAYOUT_SETTINGSFRAGMENT = 18;

  private static final int LAYOUT_SINGLEFRAGMENT = 19;

  private static final int LAYOUT_SPINNERITEM = 20;

  private static final int LAYOUT_TITLEITEM = 21;

  private static final int LAYOUT_TITLEWITHICONITEM = 22;

  /**
   * Maps each resource id to its internal key and is sized for the 22 entries below.
   * SparseIntArray.get returns 0 for a key that was never put, which is why the keys start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs an R.layout resource id with its key. A layout left out here can never reach
    // its switch case, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_temp_layout, LAYOUT_ATEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_item, LAYOUT_ADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_item, LAYOUT_APPNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donate_item, LAYOUT_DONATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_fragment, LAYOUT_GRADIENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_fragment, LAYOUT_IMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_status_bar, LAYOUT_IMAGESTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_status_bar_center, LAYOUT_IMAGESTATUSBARCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infos_fragment, LAYOUT_INFOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_item, LAYOUT_MAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_fragment, LAYOUT_MULTIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notch_fragment, LAYOUT_NOTCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opacity_values, LAYOUT_OPACITYVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment, LAYOUT_SINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_icon_item, LAYOUT_TITLEWITHICONITEM);
  }

  /**
   * Builds the binding for a layout inflated with one root view. Example: R.layout.menu_item maps
   * to key 14, so a root tagged layout/menu_item_0 yields a MenuItemBindingImpl, while any other
   * tag throws IllegalArgumentException naming menu_item.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip every check and fall through to the null at the end, so a foreign
    // layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A known layout whose root has no tag is an
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name followed by _0. The match uses
      // equals, so a tag that is not a String also fails. The same strings are the keys of
      // InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ATEMPLAYOUT: {
          if("layout/a_temp_layout_0".equals(tag)) {
            return new ATempLayoutBindingImpl(component, view);
          }
          // A wrong tag on a known layout is rejected with the received value in the message
          // rather than returning null or building a binding over the wrong view tree.
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEM: {
          if("layout/ads_item_0".equals(tag)) {
            return new AdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNAMEITEM: {
          if("layout/app_name_item_0".equals(tag)) {
            return new AppNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATEITEM: {
          if("layout/donate_item_0".equals(tag)) {
            return new DonateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADIENTFRAGMENT: {
          if("layout/gradient_fragment_0".equals(tag)) {
            return new GradientFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradient_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFRAGMENT: {
          if("layout/image_fragment_0".equals(tag)) {
            return new ImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESTATUSBAR: {
          if("layout/image_status_bar_0".equals(tag)) {
            return new ImageStatusBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_status_bar is invalid. Received: " + tag);
        }
        // image_status_bar and image_status_bar_center are separate layouts with keys 9 and 10,
        // and their tags differ, so equals keeps the two apart.
        case  LAYOUT_IMAGESTATUSBARCENTER: {
          if("layout/image_status_bar_center_0".equals(tag)) {
            return new ImageStatusBarCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_status_bar_center is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSFRAGMENT: {
          if("layout/infos_fragment_0".equals(tag)) {
            return new InfosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUITEM: {
          if("layout/main_menu_item_0".equals(tag)) {
            return new MainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIFRAGMENT: {
          if("layout/multi_fragment_0".equals(tag)) {
            return new MultiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTCHFRAGMENT: {
          if("layout/notch_fragment_0".equals(tag)) {
            return new NotchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPACITYVALUES: {
          if("layout/opacity_values_0".equals(tag)) {
            return new OpacityValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opacity_values is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENT: {
          if("layout/single_fragment_0".equals(tag)) {
            return new SingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHICONITEM: {
          if("layout/title_with_icon_item_0".equals(tag)) {
            return new TitleWithIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no key in INTERNAL_LAYOUT_ID_LOOKUP; every known key
    // either returns a binding or throws.
    return null;
  }

  /**
   * Handles a layout inflated with several root views; only the first root's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to key translation as the single-view method, with 0 again meaning
    // not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a known layout with a tagged first root also ends at the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by turning a root tag string into its R.layout id. Example:
   * layout/title_item_0 gives R.layout.title_item, while null or any tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers initialisation of InnerLayoutIdLookup, so its 22-entry map is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly on a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its variable name. 0 gives _all, 1 gives viewModel, and any other id
   * gives null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a freshly created base adapters mapper from the
   * data-binding library on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id to name table in its own class, so the table is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These pairs must agree with the constants in BR, where _all is 0 and viewModel is 1, or
      // convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag string to R.layout id table read by getLayoutId; it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The keys are the same literals getDataBinder compares against, so a tag accepted there
      // maps back to the same layout here.
      sKeys.put("layout/a_temp_layout_0", R.layout.a_temp_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ads_item_0", R.layout.ads_item);
      sKeys.put("layout/app_name_item_0", R.layout.app_name_item);
      sKeys.put("layout/donate_item_0", R.layout.donate_item);
      sKeys.put("layout/gradient_fragment_0", R.layout.gradient_fragment);
      sKeys.put("layout/header_item_0", R.layout.header_item);
      sKeys.put("layout/image_fragment_0", R.layout.image_fragment);
      sKeys.put("layout/image_status_bar_0", R.layout.image_status_bar);
      sKeys.put("layout/image_status_bar_center_0", R.layout.image_status_bar_center);
      sKeys.put("layout/infos_fragment_0", R.layout.infos_fragment);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_menu_item_0", R.layout.main_menu_item);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/multi_fragment_0", R.layout.multi_fragment);
      sKeys.put("layout/notch_fragment_0", R.layout.notch_fragment);
      sKeys.put("layout/opacity_values_0", R.layout.opacity_values);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/single_fragment_0", R.layout.single_fragment);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/title_item_0", R.layout.title_item);
      sKeys.put("layout/title_with_icon_item_0", R.layout.title_with_icon_item);
    }
  }
}
