// Stand-in for the RollViewPager library: a ViewPager turning its pages on a timer, with page dots.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private ColorPointHintView hintView;
    private int delay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            }
            postDelayed(this, delay);
        }
    };

    /**
     * Unlike the library, which installs a default hint view and reads play settings from attrs,
     * this stub reads no such attrs and needs setHintView before setAdapter or any page change.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hintView.setCurrent(position);
            }
        });
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        removeCallbacks(turn);
        postDelayed(turn, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }

    public void setHintView(ColorPointHintView hintView) {
        this.hintView = hintView;
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (20 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        hintView.setCount(adapter.getCount());
    }
}
