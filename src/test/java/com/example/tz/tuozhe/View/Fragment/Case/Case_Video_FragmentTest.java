/*
 * Tests the case video page hosted by MainActivity and the two screens it leads to, using
 * ScreenTest's mock server. page queues a getVideoList answer with three recommended videos and a
 * chosen Introduction, then opens MainActivity. The helpers find the banner's inner ViewPager, a
 * RecyclerView by id, and the id extra of the TaoVideoActivity that the page started.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.tz.tuozhe.Activity.Video.AllVideoListActivity;
import com.example.tz.tuozhe.Activity.Video.TaoVideoActivity;
import com.example.tz.tuozhe.MainActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

public class Case_Video_FragmentTest extends ScreenTest {
    /**
     * Written with ' quotes, which answer turns into double quotes; the three ids are 11, 12 and
     * 13, titled A, B and C.
     */
    private static final String VIDEOS = "[{'id':'11','title':'A','logo':''},{'id':'12','title':'B','logo':''},{'id':'13','title':'C','logo':''}]";
    /**
     * Two banner entries, so the pager should have two pages, with ids 21 and 22.
     */
    private static final String BANNER = "[{'id':'21','logo':''},{'id':'22','logo':''}]";

    private static MainActivity page(String introduction) {
        answer("getVideoList", 1, "{'Recommend':" + VIDEOS + ",'Introduction':" + introduction + "}");
        return open(MainActivity.class, null);
    }

    private static ViewPager banner(Activity page) {
        // The banner container holds its ViewPager as its first child.
        return (ViewPager) ((ViewGroup) page.findViewById(R.id.banner_lunbo)).getChildAt(0);
    }

    private static RecyclerView videos(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String openedSet(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails unless the last started screen is the video set screen.
        assertEquals(TaoVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id");
    }

    @Test
    public void pageShowsBannerAndRecommendedVideos() {
        // The token is stored under DATA before opening, so Answer.params sends t1.
        RuntimeEnvironment.getApplication().getSharedPreferences("DATA", 0).edit().putString("token", "t1").commit();
        MainActivity page = page(BANNER);
        // HashMap field order is not fixed, so the regex accepts version and token in either
        // order.
        assertTrue(requests.get("getVideoList").matches("(version=1\\.0|token=t1)&(version=1\\.0|token=t1)"));
        assertEquals(2, banner(page).getAdapter().getCount());
        assertEquals("B", ((TextView) videos(page, R.id.recycler_tuijian).getChildAt(1).findViewById(R.id.title)).getText());
        FragmentManager manager = page.getSupportFragmentManager();
        Fragment fragment = manager.getFragments().get(0);
        // Detach then attach rebuilds the fragment's view; the recycler kept below belongs to that
        // rebuilt view.
        manager.beginTransaction().detach(fragment).attach(fragment).commitNow();
        RecyclerView left = videos(page, R.id.recycler_tuijian);
        manager.beginTransaction().detach(fragment).commitNow();
        land();
        // After detaching, the old recycler must no longer hold an adapter.
        assertNull(left.getAdapter());
        manager.beginTransaction().attach(fragment).commitNow();
        land();
        // Reattaching must show all three recommended videos again.
        assertEquals(3, videos(page, R.id.recycler_tuijian).getAdapter().getItemCount());
    }

    @Test
    public void bannerPageOpensItsSet() {
        MainActivity page = page(BANNER);
        // Clicking the second banner page must open set 22.
        click(banner(page).getChildAt(1));
        assertEquals("22", openedSet(page));
    }

    @Test
    public void recommendedVideoOpensItsSet() {
        MainActivity page = page(BANNER);
        // The third recommended row must open set 13, its id.
        click(videos(page, R.id.recycler_tuijian).getChildAt(2));
        assertEquals("13", openedSet(page));
    }

    @Test
    public void tuijianListsEveryVideo() {
        MainActivity page = page(BANNER);
        click(page.findViewById(R.id.text_tuijian));
        // Queued after the click but before open builds the list screen, which is when it sends
        // its request; appending D makes four items.
        answer("getAllVideoList", 1, VIDEOS.replace("]", ",{'id':'14','title':'D','logo':''}]"));
        // The list screen is built from the exact intent the page started.
        AllVideoListActivity list = open(AllVideoListActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals(4, videos(list, R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void videoSetShowsTitleAndPlays() {
        answer("getTaoVideo", 1, "{'title':'Set','video':'http://localhost/v12.mp4'}");
        TaoVideoActivity set = open(TaoVideoActivity.class, new Intent().putExtra("id", "12"));
        assertTrue(requests.get("getTaoVideo").contains("id=12"));
        assertEquals("Set", ((TextView) set.findViewById(R.id.act_title)).getText());
        ShadowVideoView video = shadowOf((VideoView) set.findViewById(R.id.video));
        assertEquals("http://localhost/v12.mp4", video.getVideoURIString());
        // START shows that play was requested right after the URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void malformedIntroductionStillShowsRecommendedVideos() {
        // Introduction becomes the string "none" instead of an array: the banner gets no adapter,
        // yet the recommended list still loads.
        MainActivity page = page("'none'");
        assertNull(banner(page).getAdapter());
        assertEquals(3, videos(page, R.id.recycler_tuijian).getAdapter().getItemCount());
    }
}
