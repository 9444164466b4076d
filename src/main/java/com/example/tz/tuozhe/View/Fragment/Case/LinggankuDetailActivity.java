/*
 * Loads one item's detail with getLinggankuDetail, then fills a pager with its images and shows
 * the comment and collect counts. Five buttons share one click handler, which does nothing until
 * detail is set. The handler can download the visible image, open the source link, share, collect,
 * or comment. Collect and comment post the same id fields and replace the shown count with the one
 * in the answer.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tz.tuozhe.Activity.WebActivity;
import com.example.tz.tuozhe.BaseActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.Answer;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.ShareDialog;
import com.example.tz.tuozhe.Utils.Tools;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inspiration detail: the item named by the "id" extra, with its images, counts and actions.
 */
public class LinggankuDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields during bind, so they cannot be private and are null before
     * bind runs; the tests read them directly.
     */
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    @BindView(R.id.lingganku_down)
    ImageView linggankuDown;
    @BindView(R.id.lingganku_yuanwenlianjie)
    TextView linggankuYuanwenlianjie;
    @BindView(R.id.lingganku_share)
    ImageView linggankuShare;
    @BindView(R.id.lingganku_shoucang)
    ImageView linggankuShoucang;
    @BindView(R.id.lingganku_comment)
    ImageView linggankuComment;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.shoucang_count)
    TextView shoucangCount;
    // Null until the detail has loaded, which keeps every button inert.
    private JSONObject detail;
    /**
     * Assigned in the same answer as detail but before it, so whenever detail is non-null, images
     * is set too.
     */
    private JSONArray images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingganku_detail_activity);
        // Must come after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        Answer.call(RetrofitUtils.getIntance().getAppService().getLinggankuDetail(params()), new Answer() {
            @Override
            protected void onAnswer(JSONObject object) throws JSONException {
                JSONObject value = object.getJSONObject("data");
                images = value.getJSONArray("images");
                viewPager.setAdapter(new StaticPagerAdapter() {
                    @Override
                    public View getView(ViewGroup container, int position) {
                        ImageView view = new ImageView(container.getContext());
                        // Radius 0 keeps the pages square; optString returns a fallback instead of
                        // throwing on a missing or non-string entry.
                        GlideUtil.displayRoundImage(LinggankuDetailActivity.this, images.optString(position), view, 0);
                        return view;
                    }

                    @Override
                    public int getCount() {
                        // One page per array entry, so three image URLs give three pages.
                        return images.length();
                    }
                });
                // getString also accepts numbers, so a count sent as 4 shows as "4".
                commentCount.setText(value.getString("comment_count"));
                shoucangCount.setText(value.getString("collect_count"));
                // Assigned last: if any step above throws, detail stays null and every button
                // stays inert.
                detail = value;
            }
        });
    }

    /**
     * Builds a fresh map on each call, because comment adds its own content field to the result.
     */
    private Map<String, String> params() {
        Map<String, String> map = Answer.params(this);
        map.put("id", getIntent().getStringExtra("id"));
        return map;
    }

    @OnClick({R.id.lingganku_down, R.id.lingganku_yuanwenlianjie, R.id.lingganku_share, R.id.lingganku_shoucang, R.id.lingganku_comment})
    public void onViewClicked(View view) {
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.lingganku_down:
                DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // Downloads the image on the page the pager currently shows; with page 2 selected,
                // it enqueues images[2].
                manager.enqueue(new DownloadManager.Request(Uri.parse(images.optString(viewPager.getCurrentItem()))));
                Tools.showInfo(this, "开始下载");
                break;
            case R.id.lingganku_yuanwenlianjie:
                // optString gives a fallback instead of throwing when title or link is absent.
                startActivity(new Intent(this, WebActivity.class).putExtra("title", detail.optString("title")).putExtra("url", detail.optString("link")));
                break;
            case R.id.lingganku_share:
                ShareDialog shareDialog = new ShareDialog(this);
                // The first image is passed as the logo, but ShareDialog's text holds only the
                // title, this fixed line and the share link.
                shareDialog.setShareDate(detail.optString("title"), "【灵感——推动室内设计行业发展】", images.optString(0), detail.optString("share_links"));
                shareDialog.show();
                break;
            case R.id.lingganku_shoucang:
                // Sends only the common fields and id. The server's message is toasted, and the
                // count is replaced with the answer's value rather than incremented locally.
                Answer.call(RetrofitUtils.getIntance().getAppService().collect(params()), new Answer() {
                    @Override
                    protected void onAnswer(JSONObject object) throws JSONException {
                        Tools.showInfo(LinggankuDetailActivity.this, object.getString("message"));
                        shoucangCount.setText(object.getJSONObject("data").getString("collect_count"));
                    }
                });
                break;
            case R.id.lingganku_comment:
                // A new EditText is created for each tap and read only when Send is pressed.
                final EditText editText = new EditText(this);
                new AlertDialog.Builder(this).setTitle("评论").setView(editText)
                        .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Trimmed, so whitespace-only input counts as empty.
                                comment(editText.getText().toString().trim());
                            }
                        }).show();
                break;
        }
    }

    private void comment(String content) {
        // Checked before any request is built, so nothing is posted for blank text.
        if (content.isEmpty()) {
            Tools.showInfo(this, "评论内容不能为空");
            return;
        }
        Map<String, String> map = params();
        map.put("content", content);
        Answer.call(RetrofitUtils.getIntance().getAppService().comment(map), new Answer() {
            @Override
            protected void onAnswer(JSONObject object) throws JSONException {
                Tools.showInfo(LinggankuDetailActivity.this, object.getString("message"));
                // Replaces the shown count with the server's value rather than adding one.
                commentCount.setText(object.getJSONObject("data").getString("comment_count"));
            }
        });
    }
}
