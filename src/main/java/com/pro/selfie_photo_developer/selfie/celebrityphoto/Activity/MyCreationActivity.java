/*
 * Keeps the grid and the viewer on one shared static list. loadImages refills
 * Utilities.IMAGEALLARY from disk and tells the adapter, and the viewer reads the same list by the
 * tapped position. A RESULT_OK back from the viewer is the only signal to reread the folder.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.R;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Constants;
import com.pro.selfie_photo_developer.selfie.celebrityphoto.Util.Utilities;

import java.io.File;

/**
 * Grid of the saved creations, the image files in the app's pictures folder. A tap opens the
 * full-screen viewer at that image; when the viewer deleted one, the list is loaded again.
 */
public class MyCreationActivity extends AppCompatActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // Layout resource 0 is never inflated, because getView builds each cell itself. The
        // adapter holds the shared list, so refilling that list changes what the grid shows.
        adapter = new ArrayAdapter<String>(this, 0, Utilities.IMAGEALLARY) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh ImageView and a full-file decode on every call; convertView is not
                // reused.
                ImageView imageView = new ImageView(MyCreationActivity.this);
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position)));
                return imageView;
            }
        };
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCreationActivity.this, FullScreenImageActivity.class);
                intent.putExtra("position", position);
                // The request code is not checked on return; only the result code decides whether
                // to reload.
                startActivityForResult(intent, Constants.DEFAULT_INTENT);
            }
        });
        // Runs after the adapter exists, since loadImages calls notifyDataSetChanged on it.
        loadImages();
    }

    private void loadImages() {
        Utilities.IMAGEALLARY.clear();
        // Every entry listFiles returns is added, in the order it returns them, which java.io.File
        // does not promise to sort.
        for (File file : getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            Utilities.IMAGEALLARY.add(file.getAbsolutePath());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadImages();
        }
    }
}
