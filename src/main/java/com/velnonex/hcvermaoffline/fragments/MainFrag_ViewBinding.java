/*
 * Connects MainFrag's three panel fields to views in an inflated layout and later clears them. The
 * constructor looks up each id in source and fails if a view is missing or is not a LinearLayout.
 * unbind nulls the three fields and drops the target reference.
 */
package com.velnonex.hcvermaoffline.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnonex.hcvermaoffline.R;

public class MainFrag_ViewBinding implements Unbinder {
  private MainFrag target;

  public MainFrag_ViewBinding(MainFrag target, View source) {
    this.target = target;

    target.llHCVerma = Utils.findRequiredViewAsType(source, R.id.llHCVerma, "field 'llHCVerma'", LinearLayout.class);
    target.llHCVermaObj = Utils.findRequiredViewAsType(source, R.id.llHCVermaObj, "field 'llHCVermaObj'", LinearLayout.class);
    target.llHCVermaOnline = Utils.findRequiredViewAsType(source, R.id.llHCVermaOnline, "field 'llHCVermaOnline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFrag target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHCVerma = null;
    target.llHCVermaObj = null;
    target.llHCVermaOnline = null;
  }
}
