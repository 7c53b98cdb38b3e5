/*
 * Binds the text and image fields of ListAdapter.ItemViewHolder to views found by id in the row
 * layout, and clears them on unbind. findRequiredViewAsType throws if a view is missing or has
 * another type, and its message names the field. unbind works once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.priralor.adjikaapp.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priralor.adjikaapp.R;

public class ListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ItemViewHolder target;

  @UiThread
  public ListAdapter$ItemViewHolder_ViewBinding(ListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.itemText = Utils.findRequiredViewAsType(source, R.id.ftv1, "field 'itemText'", TextView.class);
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.imageItem, "field 'imageItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.imageItem = null;
  }
}
