/*
 * Binds the views of LinggankuDetailActivity's layout into that activity's fields and sends clicks
 * on five of them to its single onViewClicked handler, which must tell them apart by the view
 * passed in. Construction looks up every view under one root view and fails at once through
 * ButterKnife's Utils if an id is missing or the view has the wrong type. unbind then clears the
 * fields and detaches the listeners. The binding keeps its reference to the target until unbind,
 * which can run only once per instance.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class LinggankuDetailActivity_ViewBinding implements Unbinder {
  private LinggankuDetailActivity target;

  /**
   * The five clickable views are kept here as well as in the activity, so that unbind can still
   * remove their listeners after it has nulled the activity's fields.
   */
  private View linggankuDownClickView;

  private View linggankuYuanwenlianjieClickView;

  private View linggankuShareClickView;

  private View linggankuShoucangClickView;

  private View linggankuCommentClickView;

  @UiThread
  public LinggankuDetailActivity_ViewBinding(LinggankuDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must already exist in the
    // activity's inflated content when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinggankuDetailActivity_ViewBinding(final LinggankuDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message, thrown when the id is absent
    // or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    // Each clickable view is looked up once, cast for the activity's field, remembered for unbind,
    // and given a debouncing listener. All five forward to the same onViewClicked, so the handler
    // has to switch on the view's id.
    view = Utils.findRequiredView(source, R.id.lingganku_down, "field 'linggankuDown' and method 'onViewClicked'");
    target.linggankuDown = Utils.castView(view, R.id.lingganku_down, "field 'linggankuDown'", ImageView.class);
    linggankuDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingganku_yuanwenlianjie, "field 'linggankuYuanwenlianjie' and method 'onViewClicked'");
    target.linggankuYuanwenlianjie = Utils.castView(view, R.id.lingganku_yuanwenlianjie, "field 'linggankuYuanwenlianjie'", TextView.class);
    linggankuYuanwenlianjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingganku_share, "field 'linggankuShare' and method 'onViewClicked'");
    target.linggankuShare = Utils.castView(view, R.id.lingganku_share, "field 'linggankuShare'", ImageView.class);
    linggankuShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingganku_shoucang, "field 'linggankuShoucang' and method 'onViewClicked'");
    target.linggankuShoucang = Utils.castView(view, R.id.lingganku_shoucang, "field 'linggankuShoucang'", ImageView.class);
    linggankuShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingganku_comment, "field 'linggankuComment' and method 'onViewClicked'");
    target.linggankuComment = Utils.castView(view, R.id.lingganku_comment, "field 'linggankuComment'", ImageView.class);
    linggankuCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two counters are bound without listeners, so unbind only nulls their fields and has no
    // listener to clear for them.
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.shoucangCount = Utils.findRequiredViewAsType(source, R.id.shoucang_count, "field 'shoucangCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinggankuDetailActivity target = this.target;
    // Because target is nulled right after this check, a second call to unbind throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.linggankuDown = null;
    target.linggankuYuanwenlianjie = null;
    target.linggankuShare = null;
    target.linggankuShoucang = null;
    target.linggankuComment = null;
    target.commentCount = null;
    target.shoucangCount = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    linggankuDownClickView.setOnClickListener(null);
    linggankuDownClickView = null;
    linggankuYuanwenlianjieClickView.setOnClickListener(null);
    linggankuYuanwenlianjieClickView = null;
    linggankuShareClickView.setOnClickListener(null);
    linggankuShareClickView = null;
    linggankuShoucangClickView.setOnClickListener(null);
    linggankuShoucangClickView = null;
    linggankuCommentClickView.setOnClickListener(null);
    linggankuCommentClickView = null;
  }
}
