/*
 * Shows the home menu as a two-column grid of eight tiles. setUpRecycler pairs Name, Image and
 * Color by index into FeederInfo_home items and hands the list to Adapter_home. onCreate then
 * gives the RecyclerView a grid layout manager.
 */
package com.solrenex.magic_travels_user.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ImageView;

import com.solrenex.magic_travels_user.Adapter.Adapter_home;
import com.solrenex.magic_travels_user.FeederInfo.FeederInfo_home;
import com.solrenex.magic_travels_user.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Activity_home extends AppCompatActivity{
    private ArrayList<FeederInfo_home> mListFeederInfo;
    private FeederInfo_home adapter;
    private RecyclerView mFeedRecycler;
    private GridLayoutManager lLayout;
    ArrayList<HashMap<String, String>> arraylist1;
    private ArrayList<FeederInfo_home> allItems1 = new ArrayList<FeederInfo_home>();
    ImageView photo;
    Adapter_home mAdapterFeeds;
    /**
     * Name, Image and Color are parallel arrays, and a tile's label, drawable and colour share one
     * index. The loop counts by Name.length, so Image and Color need at least as many entries, or
     * it throws ArrayIndexOutOfBoundsException.
     */
    String[] Name={"My Profile","Request","Cab Details","Driver Details","Travel Route","Change Password","Notification","SOS Alert"};
    Integer[] Image =
            {
                    R.drawable.myprofile,
                    R.drawable.request,
                    R.drawable.cabdetails,
                    R.drawable.driverdetails,
                    R.drawable.travelroute,
                    R.drawable.changepassword,
                    R.drawable.notification,
                    R.drawable.sosalert,


            };
    Integer[] Color =
            {
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,
                    R.color.darkgrey,


            };

    Context context;
    private ActionBarDrawerToggle mDrawerToggle;
    private MenuItem menuItemcart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mFeedRecycler = findViewById(R.id.recycler_view);
        setUpRecycler();
        // With two columns, the eight tiles fill four rows.
        lLayout = new GridLayoutManager(Activity_home.this,2);
        mFeedRecycler.setLayoutManager(lLayout);
        // This tells the RecyclerView that its own size does not depend on the adapter's contents,
        // so item changes need not trigger a full relayout.
        mFeedRecycler.setHasFixedSize(true);
    }

    private void setUpRecycler() {
        mListFeederInfo = new ArrayList<>();
        for (int i = 0; i < Name.length; i++) {
            FeederInfo_home feedInfo = new FeederInfo_home();
            feedInfo.setPhoto(Image[i]);
            feedInfo.setName(Name[i]);
            feedInfo.setBackcolor(Color[i]);
            mListFeederInfo.add(feedInfo);
        }
        mAdapterFeeds = new Adapter_home(Activity_home.this, mListFeederInfo);
        mFeedRecycler.setAdapter(mAdapterFeeds);
    }


}
