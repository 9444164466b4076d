/*
 * Shows a course detail screen. On creation it binds the views, fetches the course by the group id
 * passed in the intent, loads the course's intro page into a WebView, and labels the pay button
 * from the purchase status. Clicks on share, pay and detail all go through onViewClicked, which
 * does nothing until the fetch has filled kecheng. Buying goes through HistoryGroupBuy, whose
 * success updates both the button text and kecheng's sign status, so a later tap reports the
 * course as already bought. Network calls run on the IO scheduler and deliver their results on the
 * main thread, where the views are changed.
 */
package com.example.tz.tuozhe.View.Fragment.Home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tz.tuozhe.Activity.WebActivity;
import com.example.tz.tuozhe.BaseActivity;
import com.example.tz.tuozhe.Bean.Kecheng;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.ApiRet;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.ShareDialog;
import com.example.tz.tuozhe.Utils.Tools;
import com.example.tz.tuozhe.Utils.Version;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeChengActivity extends BaseActivity {

    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Null until getData's response has been parsed; every click path checks it before reading it.
     */
    private Kecheng kecheng;
    /**
     * Private preferences file named DATA, read here only for the saved token sent with each
     * request.
     */
    private SharedPreferences data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kecheng_activity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding must follow setContentView, since the lookups search the content just inflated;
        // the bound fields are null before this call.
        ButterKnife.bind(this);
        data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        actTitle.setText("课程介绍");
        share.setVisibility(View.VISIBLE);

        //支持js脚本
        webview.getSettings().setJavaScriptEnabled(true);
        // The page's own title replaces the header only when the header text, after trimming, is
        // blank.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (actTitle.getText().toString().trim().isEmpty()) {
                    actTitle.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);

            }
        });
        // Started after the WebView is set up, so the intro URL from the response loads with
        // JavaScript enabled and this client in place.
        getData();
    }

    private void getData() {
        ApiRet apiRet = RetrofitUtils.getIntance().getAppService();
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", Version.PackageName(this));
        // The course id comes from the launching intent's "id" extra. The same value is sent as
        // group_id here and as groupId in HistoryGroupBuy.
        map.put("group_id", getIntent().getStringExtra("id"));
        // An empty string is sent when no token has been saved.
        map.put("token", data.getString("token", ""));
        apiRet.getKeChengXQ(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject value) {
                        // If the response has no data key, the JSON exception is caught and
                        // printed before kecheng is assigned, so kecheng stays null and the
                        // buttons stay inert.
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            kecheng = new Gson().fromJson(object.getString("data"), Kecheng.class);
                            webview.loadUrl(kecheng.getShare_links_intro());
                            // Sign status 1 means the course is already bought. Any other value
                            // shows the price: for example, money 30 gives "立即购买（30金币）".
                            if (kecheng.getSign_status() == 1) {
                                pay.setText("已购课程");
                            } else {
                                pay.setText("立即购买（" + kecheng.getMoney() + "金币）");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //历史课程项目购买
    private void HistoryGroupBuy() {
        // Sends the purchase request for this course. It is reached only from a pay click while
        // the sign status is not 1.
        ApiRet apiRet = RetrofitUtils.getIntance().getAppService();
        Map<String, String> map = new HashMap<>();
        map.put("version", Version.PackageName(this));
        map.put("groupId", getIntent().getStringExtra("id"));
        map.put("token", data.getString("token", ""));
        apiRet.HistoryGroupBuy(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject value) {
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            // Only code 1 counts as success. With any other code the button and
                            // status stay unchanged and no message is shown. Setting the sign
                            // status to 1 makes the next pay tap show the already-bought notice
                            // instead of buying again.
                            if (object.getInt("code") == 1) {
                                pay.setText("已购课程");
                                Tools.showInfo(KeChengActivity.this, object.getString("message"));
                                kecheng.setSign_status(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.share, R.id.pay, R.id.detail})
    public void onViewClicked(View view) {
        // Until the detail response arrives, all three buttons do nothing, since each of them
        // reads kecheng.
        if (kecheng == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.share:
                ShareDialog shareDialog = new ShareDialog(this);
                // Shares the course name, a fixed tagline, the logo and the share link, not the
                // intro URL loaded in this screen.
                shareDialog.setShareDate(kecheng.getName(), "【灵感——推动室内设计行业发展】", kecheng.getLogo(), kecheng.getShare_links());
                shareDialog.show();
                break;
            case R.id.pay:
                if (kecheng.getSign_status() == 1) {
                    Tools.showInfo(this, "您已购买");
                } else {
                    HistoryGroupBuy();
                }
                break;
            case R.id.detail:
                // Opens the share link in WebActivity with the course name as its title.
                startActivity(new Intent(this, WebActivity.class).putExtra("title", kecheng.getName()).putExtra("url", kecheng.getShare_links()));
                break;
        }
    }
}
