/*
 * Binds KeChengActivity's layout views into its fields and sends clicks on share, pay and detail
 * to its onViewClicked. Construction fails through ButterKnife's Utils if any id is missing or the
 * view has the wrong type. unbind nulls every bound field and detaches every listener, and it may
 * be called only once.
 */
package com.example.tz.tuozhe.View.Fragment.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class KeChengActivity_ViewBinding implements Unbinder {
  private KeChengActivity target;

  /**
   * The three click views are held here so that unbind can detach their listeners after the
   * activity's own fields have been cleared.
   */
  private View shareClickView;

  private View payClickView;

  private View detailClickView;

  @UiThread
  public KeChengActivity_ViewBinding(KeChengActivity target) {
    // The decor view is the search root, so this constructor must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeChengActivity_ViewBinding(final KeChengActivity target, View source) {
    this.target = target;

    View view;
    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    // All three buttons share one handler, which dispatches on the clicked view's id; the
    // debouncing listener keeps a burst of quick taps from reaching it as separate clicks.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
    target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengActivity target = this.target;
    // target is nulled right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actTitle = null;
    target.share = null;
    target.pay = null;
    target.detail = null;
    target.layout = null;
    target.webview = null;

    // Clearing each listener releases the anonymous class that captures target, so these views
    // stop referencing the activity.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
  }
}
