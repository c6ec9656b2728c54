/*
 * Last step of password recovery: it reads the employee id from the "forgetOtp" preferences and
 * asks for a new password twice. Once both fields are non-empty and equal, it posts the id and
 * password to the reset endpoint with the fixed credential pair. A "yes" status shows the server
 * message and opens Activity_Login1. Any other status shows the message and keeps the user here. A
 * reply that cannot be parsed and a Volley error both end in the generic "Verification Failed"
 * toast.
 */
package com.solrenex.magic_travels_user.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class Activity_Forget_Refresh_Password extends AppCompatActivity {

    EditText Newpassword,confirmPassword;
    Button Submit;
    /**
     * Trimmed copies of the two fields, set in validate; newpassword is set again in resetPassword
     * and read by getParams.
     */
    String newpassword,confirmpassword;
    String Result, Message,strempid;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_refresh_password);
        SharedPreferences pref= getSharedPreferences("forgetOtp", Context.MODE_PRIVATE);
        // Same key the two earlier screens use; "0" is sent as the id if it was never stored.
        strempid=pref.getString("strempid","0");
        Newpassword =findViewById(R.id.new_password);
        confirmPassword=findViewById(R.id.confirmpassword);
        Submit =findViewById(R.id.submit);

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
    /**
     * Nothing is sent until validate passes; a failure shows field errors plus the generic toast.
     */
    public void submit() {
        if (!validate()) {
            onUpdateFailed();
        } else {
            Log.e("testing", "validation success");
            resetPassword();

        }
    }

    /**
     * All three checks always run, so each field's error reflects this pass. Example: new "abc"
     * and confirm "" first sets "Enter a new password" on the confirm field, and the equality
     * check then replaces it with "Password not Match". With both fields empty, the equality check
     * clears the confirm error, but valid is already false.
     */
    public boolean validate() {
        boolean valid = true;

        newpassword = Newpassword.getText().toString().trim();
        confirmpassword = confirmPassword.getText().toString().trim();

        if (newpassword.isEmpty()) {
            Newpassword.setError("Enter a valid password");
            valid = false;
        } else {
            Newpassword.setError(null);
        }
        if (confirmpassword.isEmpty()) {
            confirmPassword.setError("Enter a new password");
            valid = false;
        } else {
            confirmPassword.setError(null);
        }
        // The comparison uses the trimmed strings and is case-sensitive, so " pass" equals "pass"
        // but "Pass" does not.
        if(newpassword.equals(confirmpassword)) {
            confirmPassword.setError(null);
        }else {
            confirmPassword.setError("Password not Match");
            valid = false;
        }
        return valid;

    }

    private void onUpdateFailed() {
        Toast.makeText(this,"Verification Failed",Toast.LENGTH_LONG).show();
    }


    private void resetPassword() {
        // Trimming here keeps the sent value equal to the one validate compared.
        newpassword= Newpassword.getText().toString().trim();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                End_Urls.EMP_FORGET_CHANGE_PASSWORD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("testing", "json response = " + response);
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);

                            // A missing "status" or "response" key throws, and the catch handles
                            // it.
                            Result = jsonObject.getString("status");
                            Message = jsonObject.getString("response");

                            Log.e("testing", "Result == " + Result);
                            Log.e("testing", "Message == " + Message);
                        } catch (JSONException e) {
                            // Returning stops a Result from an earlier reply from choosing the
                            // branch below.
                            e.printStackTrace();
                            onUpdateFailed();
                            return;
                        }
                        Log.e("testing", "json response==" + response);

                        if ("yes".equals(Result)) {
                            Toast.makeText(Activity_Forget_Refresh_Password.this, Message, Toast.LENGTH_LONG).show();
                            Log.e("testing", "Message111==" + Message);
                            // Neither finish() nor intent flags are used, so the recovery screens
                            // stay on the back stack under the login screen.
                            Intent intent = new Intent(Activity_Forget_Refresh_Password.this, Activity_Login1.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(Activity_Forget_Refresh_Password.this, Message, Toast.LENGTH_LONG).show();
                            Log.e("testing", "Message222==" + Message);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure ends in the generic toast, and no server text is
                        // shown.
                        onUpdateFailed();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                // Form fields of the POST: the stored id, the new password under "password", and
                // both credential pairs.
                Map<String,String> params = new HashMap<>();
                params.put(End_Urls.EMP_FORGET_CHANGE_ID,strempid);
                params.put(End_Urls.EMP_FORGET_CHANGE_PASSWORD,newpassword);
                params.put(End_Urls.SECURITYUSERNAME,End_Urls.SECURITYUSERANS);
                params.put(End_Urls.SECURITYPASSWORD,End_Urls.SECURITYPASSANS);
                return params;
            }


        };
        // Created on the first request and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's threads so that no waiting request is sent after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
