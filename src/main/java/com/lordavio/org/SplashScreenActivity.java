package com.lordavio.org;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import b.b.k.m;

public class SplashScreenActivity extends m {
    public TextView copyrightText;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        copyrightText =  findViewById(R.id.copyright_text);

        String copyRightText = Html.fromHtml("<small>Copyright &copy; 2020 Sample Org.All Rights Reserved.</small>").toString();

        copyrightText.setText(copyRightText);

        // The splash screen is displayed for one second,
        // then the next activity starts automatically
        new Handler().postDelayed(new Runnable() {

            // finish() keeps the splash screen off the back stack, so Back from MainActivity does
            // not return here.
            @Override

            public void run() {

                // This will redirect to the main activity
                startActivity(new Intent(SplashScreenActivity.this,
                        MainActivity.class));

                // This will finish the current activity
                finish();

            }

        }, 1000);
    }
}
