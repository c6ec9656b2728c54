package com.solrenex.magic_travels_user.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrenex.magic_travels_user.Activity.Activity_Profile;
import com.solrenex.magic_travels_user.Activity.Activity_sos_alert;
import com.solrenex.magic_travels_user.FeederInfo.FeederInfo_home;
import com.solrenex.magic_travels_user.R;

import java.util.ArrayList;

public class Adapter_home extends RecyclerView.Adapter<Adapter_home.ViewHolder> {
    private Context context;
    private ArrayList<FeederInfo_home> mListFeederInfo;

    public Adapter_home(Context context, ArrayList<FeederInfo_home> mListFeederInfo) {
        this.context = context;
        this.mListFeederInfo = mListFeederInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FeederInfo_home feedInfo = mListFeederInfo.get(position);
        holder.photo.setImageResource(feedInfo.getPhoto());
        holder.name.setText(feedInfo.getName());
        holder.itemView.setBackgroundColor(context.getResources().getColor(feedInfo.getBackcolor()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these two tiles have a screen; the others do nothing.
                if (feedInfo.getName().equals("My Profile")) {
                    context.startActivity(new Intent(context, Activity_Profile.class));
                } else if (feedInfo.getName().equals("SOS Alert")) {
                    context.startActivity(new Intent(context, Activity_sos_alert.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListFeederInfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            name = itemView.findViewById(R.id.name);
        }
    }
}
