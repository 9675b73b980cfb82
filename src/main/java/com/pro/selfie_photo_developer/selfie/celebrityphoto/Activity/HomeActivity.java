/*
 * Start screen of the app, the activity the launch intent names; its one wired button opens the
 * gallery of saved creations.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pro.selfie_photo_developer.selfie.celebrityphoto.R;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnMyCreation).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // HomeActivity.this is needed because a bare this here would be the click
                // listener.
                startActivity(new Intent(HomeActivity.this, MyCreationActivity.class));
            }
        });
    }
}
