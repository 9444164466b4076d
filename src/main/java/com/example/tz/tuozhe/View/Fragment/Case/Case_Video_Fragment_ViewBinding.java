/*
 * Connects Case_Video_Fragment's annotated fields to the views in its inflated layout and routes
 * taps on the recommend heading to the fragment's onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type, failing if a view is missing or has the
 * wrong type. unbind later nulls those fields and removes the click listener, and it may only be
 * called once.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;
import com.jude.rollviewpager.RollPagerView;

public class Case_Video_Fragment_ViewBinding implements Unbinder {
  private Case_Video_Fragment target;

  private View viewTextTuijian;

  @UiThread
  public Case_Video_Fragment_ViewBinding(final Case_Video_Fragment target, View source) {
    this.target = target;

    View view;
    target.mBannerLunbo = Utils.findRequiredViewAsType(source, R.id.banner_lunbo, "field 'mBannerLunbo'", RollPagerView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mLayoutBanner'", ConstraintLayout.class);
    // One lookup serves both the textTuijian field and the click handler; the view is also kept so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.text_tuijian, "field 'textTuijian' and method 'onViewClicked'");
    target.textTuijian = Utils.castView(view, R.id.text_tuijian, "field 'textTuijian'", TextView.class);
    viewTextTuijian = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // a tap on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerTuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recyclerTuijian'", RecyclerView.class);
    target.match = Utils.findRequiredViewAsType(source, R.id.match, "field 'match'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Case_Video_Fragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerLunbo = null;
    target.mCard = null;
    target.mLayoutBanner = null;
    target.textTuijian = null;
    target.recyclerTuijian = null;
    target.match = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewTextTuijian.setOnClickListener(null);
    viewTextTuijian = null;
  }
}
