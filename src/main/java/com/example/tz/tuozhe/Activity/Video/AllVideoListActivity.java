/*
 * Shows every video in a two-column grid. The grid's adapter is attached first, over three lists
 * that are still empty. The getAllVideoList answer then fills those lists in step and tells the
 * adapter to redraw. Taps on a cell are handled inside the adapter.
 */
package com.example.tz.tuozhe.Activity.Video;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.tz.tuozhe.Adapter.CollectList.Video_Recyclerview;
import com.example.tz.tuozhe.BaseActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.Answer;
import com.example.tz.tuozhe.Utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllVideoListActivity extends BaseActivity {
    /**
     * Parallel lists: index i of logo, title and video_id describes one video. The adapter reads
     * these same list objects, so they must grow together.
     */
    private List<String> logo = new ArrayList<>();
    private List<String> title = new ArrayList<>();
    private List<String> video_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        final Video_Recyclerview adapter = new Video_Recyclerview(this, logo, title, video_id, "2");
        recycler.setAdapter(adapter);
        Answer.call(RetrofitUtils.getIntance().getAppService().getAllVideoList(Answer.params(this)), new Answer() {
            @Override
            protected void onAnswer(JSONObject object) throws JSONException {
                JSONArray array = object.getJSONArray("data");
                // Each data entry appends one element to each of the three lists. A missing key
                // throws JSONException, which Answer catches and prints, so the redraw below never
                // runs.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject video = array.getJSONObject(i);
                    logo.add(video.getString("logo"));
                    title.add(video.getString("title"));
                    video_id.add(video.getString("id"));
                }
                // Needed because the adapter was attached while the lists were empty; the item
                // count follows video_id's size.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
