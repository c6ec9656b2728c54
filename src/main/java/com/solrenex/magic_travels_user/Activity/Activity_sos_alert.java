/*
 * Shows the SOS alert layout; onCreate only inflates activity_sos_alert and attaches no behaviour.
 */
package com.solrenex.magic_travels_user.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solrenex.magic_travels_user.R;

public class Activity_sos_alert extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_alert);
    }
}
