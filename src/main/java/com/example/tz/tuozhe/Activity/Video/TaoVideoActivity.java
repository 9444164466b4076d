/*
 * Plays one video set. It posts getTaoVideo with the common params plus the id extra. On the main
 * thread it shows the answer's title and starts the VideoView on its video URL.
 */
package com.example.tz.tuozhe.Activity.Video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.tz.tuozhe.BaseActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.Answer;
import com.example.tz.tuozhe.Utils.RetrofitUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaoVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_video);
        final TextView actTitle = findViewById(R.id.act_title);
        final VideoView video = findViewById(R.id.video);
        Map<String, String> map = Answer.params(this);
        // This is the id extra that Video_Recyclerview puts on its Intent; if the extra is absent,
        // a null value goes into the map.
        map.put("id", getIntent().getStringExtra("id"));
        Answer.call(RetrofitUtils.getIntance().getAppService().getTaoVideo(map), new Answer() {
            @Override
            protected void onAnswer(JSONObject object) throws JSONException {
                JSONObject set = object.getJSONObject("data");
                actTitle.setText(set.getString("title"));
                // start follows setVideoURI directly; no prepared callback is awaited first.
                video.setVideoURI(Uri.parse(set.getString("video")));
                video.start();
            }
        });
    }
}
