/*
 * Grid adapter over three parallel lists that the caller owns. Each row shows a rounded thumbnail
 * and a title, and a tap opens TaoVideoActivity with that row's id. The lists are held by
 * reference, so the caller fills them and then notifies this adapter.
 */
package com.example.tz.tuozhe.Adapter.CollectList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tz.tuozhe.Activity.Video.TaoVideoActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.GlideUtil;

import java.util.List;

public class Video_Recyclerview extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> logo;
    private List<String> title;
    private List<String> video_id;

    public Video_Recyclerview(Context context, List<String> logo, List<String> title, List<String> video_id, String type) {
        this.context = context;
        this.logo = logo;
        this.title = title;
        this.video_id = video_id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. Child views
        // are looked up again on every bind rather than cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GlideUtil.displayRoundImage(context, logo.get(position), holder.itemView.findViewById(R.id.image), 10);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(title.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the id at the bound position as the id extra that TaoVideoActivity sends
                // to getTaoVideo.
                context.startActivity(new Intent(context, TaoVideoActivity.class).putExtra("id", video_id.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from video_id alone, so logo and title need at least as many entries
        // or binding throws IndexOutOfBoundsException.
        return video_id.size();
    }
}
