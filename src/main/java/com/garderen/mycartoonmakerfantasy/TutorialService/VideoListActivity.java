/*
 * Shows a list of tutorial videos and opens the chosen one in a viewer. Three arrays in
 * TutorialService share one index: item names, icon resources and video ids. They must be filled
 * before the adapter reads them, and a row at position p shows name p and icon p, and opens video
 * p.
 */
package com.garderen.mycartoonmakerfantasy.TutorialService;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garderen.mycartoonmakerfantasy.R;

/** The tutorials of TutorialService, an icon and a name each; a tap opens its video. */
public class VideoListActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the arrays the adapter and the click handler read.
        TutorialService.inicializarItemsVideos(this);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.item_video, R.id.name, TutorialService.itemname_videos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass fills the name into R.id.name; the icon is set on every call, so
                // a recycled row never keeps another entry's icon.
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.icon)).setImageResource(TutorialService.imgid_videos[position]);
                return row;
            }
        });
    }

    @Override
    protected void onListItemClick(ListView l, View view, int position, long id) {
        // The position's entry in url_videos is appended to a fixed watch address, and the system
        // picks the app that opens it.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + TutorialService.url_videos[position])));
    }
}
