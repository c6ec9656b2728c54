package com.solrenex.magic_travels_user.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solrenex.magic_travels_user.End_Urls;
import com.solrenex.magic_travels_user.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Profile extends AppCompatActivity {

    TextView Name, Mobileno, Emailid, Bloodgroup, Gender, Address;
    Button Edit;
    String id, companyid, Result, Message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        SharedPreferences prefuserdata = getSharedPreferences("registerUser", Context.MODE_PRIVATE);
        id = prefuserdata.getString("id", "0");
        companyid = prefuserdata.getString("companyid", "0");

        Name = findViewById(R.id.name);
        Mobileno = findViewById(R.id.mobileno);
        Emailid = findViewById(R.id.emailid);
        Bloodgroup = findViewById(R.id.bloodgroup);
        Gender = findViewById(R.id.gender);
        Address = findViewById(R.id.address);
        Edit = findViewById(R.id.edit);
        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Profile.this, Activity_editprofile.class);
                startActivity(intent);
            }
        });
        fetchProfile();
    }

    private void fetchProfile() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                End_Urls.EMP_PROFILE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("testing", "json response = " + response);
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);

                            Result = jsonObject.getString("status");
                            Message = jsonObject.getString("response");
                            if ("yes".equals(Result)) {
                                showProfile(jsonObject);
                            } else {
                                Toast.makeText(Activity_Profile.this, Message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(End_Urls.EMP_PROFILE_ID, id);
                params.put(End_Urls.EMP_PROFILE_COMPANYID, companyid);
                params.put(End_Urls.SECURITYUSERNAME, End_Urls.SECURITYUSERANS);
                params.put(End_Urls.SECURITYPASSWORD, End_Urls.SECURITYPASSANS);
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /** Shows the answer and keeps it under the keys that Activity_editprofile reads. */
    private void showProfile(JSONObject jsonObject) throws JSONException {
        Name.setText(jsonObject.getString("name"));
        Mobileno.setText(jsonObject.getString("mobileno"));
        Emailid.setText(jsonObject.getString("emailid"));
        Bloodgroup.setText(jsonObject.getString("bloodgroup"));
        Gender.setText(jsonObject.getString("gender"));
        Address.setText(jsonObject.getString("address"));

        SharedPreferences prefprofile = getSharedPreferences("profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefeditor = prefprofile.edit();
        prefeditor.putString("id", id);
        prefeditor.putString("name", jsonObject.getString("name"));
        prefeditor.putString("mobileno", jsonObject.getString("mobileno"));
        prefeditor.putString("emailid", jsonObject.getString("emailid"));
        prefeditor.putString("bloodgroup", jsonObject.getString("bloodgroup"));
        prefeditor.putString("address", jsonObject.getString("address"));
        prefeditor.putString("strgender", jsonObject.getString("gender"));
        prefeditor.commit();
    }
}
