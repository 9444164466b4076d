/*
 * Shows the video section of the case pages: a rotating banner of introduction videos above a
 * two-column grid of recommended videos, both loaded from one server request. onCreateView binds
 * the views, reads the saved token and starts getVideoList. The request's callback fills the
 * shared logo, title and video_id lists and builds the banner, then setAdapter hands those lists
 * to the grid. The request's Subscription is kept so onDestroyView can cancel it. Tapping a banner
 * image opens TaoVideoActivity for that video, and tapping the recommend heading opens
 * AllVideoListActivity.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tz.tuozhe.Activity.Video.AllVideoListActivity;
import com.example.tz.tuozhe.Activity.Video.TaoVideoActivity;
import com.example.tz.tuozhe.Adapter.CollectList.Video_Recyclerview;
import com.example.tz.tuozhe.Bean.BannerBean;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.ApiRet;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.Utils.LogUtil;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.Version;
import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 案例：视频页面
 */

public class Case_Video_Fragment extends Fragment {

    @BindView(R.id.banner_lunbo)
    RollPagerView mBannerLunbo;
    @BindView(R.id.card)
    CardView mCard;
    @BindView(R.id.layout_banner)
    ConstraintLayout mLayoutBanner;
    @BindView(R.id.text_tuijian)
    TextView textTuijian;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recyclerTuijian;
    @BindView(R.id.match)
    RelativeLayout match;

    /**
     * Passed to the grid adapter in setAdapter; onNext clears them before refilling, so a second
     * response replaces the entries rather than appending to them.
     */
    private List<String> logo = new ArrayList<>();
    private List<String> title = new ArrayList<>();
    private List<String> video_id = new ArrayList<>();

    private String videoID1 = "";
    private String videoID2 = "";
    private String title_id = "";
    private View view;
    private SharedPreferences data;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_video, null);
        // Must be read before getVideoList, which takes the login token from this store; a missing
        // token is sent as an empty string.
        data = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        ButterKnife.bind(this, view);
        getVideoList();
        return view;
    }

    private void getVideoList() {
        ApiRet service = RetrofitUtils.getIntance().getAppService();
        Map<String, String> map = new HashMap<>();
        map.put("version", Version.PackageName(getActivity()));
        map.put("token", data.getString("token", ""));
        Observable<JsonObject> observable = service.getVideoList(map);
        // The request runs on an IO thread and results arrive on the main thread, so onNext may
        // touch views directly; the subscription is stored so onDestroyView can cancel it.
        subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored here, so the lists, banner and grid keep whatever they
                    // held before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject json) {
                        try {
                            LogUtil.e(json.toString());
                            // Expects a top-level "data" object holding a "Recommend" array and an
                            // "Introduction" array; a missing key throws JSONException, which
                            // skips the rest of this block.
                            JSONObject dataJson = new JSONObject(json.toString()).getJSONObject("data");
                            JSONArray recommend = dataJson.getJSONArray("Recommend");
                            // Fills three parallel lists: index i in logo, title and video_id is
                            // the same recommended video.
                            logo.clear();
                            title.clear();
                            video_id.clear();
                            for (int i = 0; i < recommend.length(); i++) {
                                JSONObject video = recommend.getJSONObject(i);
                                logo.add(video.getString("logo"));
                                title.add(video.getString("title"));
                                video_id.add(video.getString("id"));
                            }
                            List<BannerBean> banner = new ArrayList<>();
                            // Each introduction becomes a banner item whose image is its logo and
                            // whose content is its id, which the carousel later sends as the "id"
                            // extra.
                            JSONArray introduction = dataJson.getJSONArray("Introduction");
                            for (int i = 0; i < introduction.length(); i++) {
                                BannerBean banner_bean = new BannerBean();
                                JSONObject intro = introduction.getJSONObject(i);
                                banner_bean.setBanner(intro.getString("logo"));
                                banner_bean.setContent(intro.getString("id"));
                                banner_bean.setType("2");
                                banner.add(banner_bean);
                            }
                            // Advances the banner every 3000 ms, that is, every three seconds.
                            mBannerLunbo.setPlayDelay(3000);
                            mBannerLunbo.setHintView(new ColorPointHintView(getContext(), 0xFFFCA004, Color.WHITE));
                            mBannerLunbo.setAdapter(new Carousel(getContext(),banner));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs even after a JSONException, so the grid shows whatever the lists
                        // held when parsing stopped, possibly only part of the recommendations.
                        setAdapter();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still in flight so that onNext is not delivered after this fragment's
        // views are destroyed.
        subscription.unsubscribe();
    }

    private void setAdapter() {
        // Two vertical columns; canScrollVertically returns false, so the recycler does not scroll
        // on its own.
        recyclerTuijian.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is created for each response, built over the current contents of the three
        // lists.
        recyclerTuijian.setAdapter(new Video_Recyclerview(getActivity(), logo, title, video_id, "2"));
    }

    public class Carousel extends StaticPagerAdapter {
        private List<BannerBean> image;
        private Context context;

        public Carousel(Context context, List<BannerBean> image) {
            this.context = context;
            this.image = image;
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            // A fresh ImageView is built for each page the pager requests, filling the pager and
            // cropped to fit.
            ImageView view = new ImageView(container.getContext());
            GlideUtil.displayRoundImage(context, image.get(position).getBanner(),view,0);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TaoVideoActivity.class);
                    // position is captured when the page is built, so a tap opens the video whose
                    // id belongs to that banner item.
                    intent.putExtra("id", image.get(position).getContent());
                    // Starting an activity from a Context that is not an Activity requires this
                    // flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return image.size();
        }
    }

    /**
     * Only the recommend heading is bound, so the switch has a single case.
     */
    @OnClick(R.id.text_tuijian)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_tuijian:
                Intent intent = new Intent(getActivity(), AllVideoListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
