/*
 * First step of password recovery: the user enters a mobile number, and requestOtp posts it with
 * the fixed credential pair from End_Urls. On a "yes" status, the employee id from the reply's
 * "empId" key is committed to the "forgetOtp" preferences and the OTP screen opens.
 * Activity_ForgetOTP_Verify and Activity_Forget_Refresh_Password both read that stored id, so this
 * screen is where it enters the flow. Result, Message and strempid are activity fields filled by
 * the response callback on the main thread.
 */
package com.solrenex.magic_travels_user.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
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

public class Activity_Forget_Password extends AppCompatActivity  {

    EditText Mobileno;
    Button Submit;
    /**
     * Result, Message and strempid take the "status", "response" and "empId" values of the last
     * reply; strempid is null until a reply is parsed.
     */
    String Result, Message,forget_id,strempid;
    /**
     * Set by validate and then by requestOtp, and read by getParams when Volley builds the request
     * body.
     */
    String _mobileno;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        Mobileno=findViewById(R.id.mobileno);
        Submit=findViewById(R.id.submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * An invalid number only shows the field error and the generic toast; no request is queued.
     */
    public void submit() {
        if (!validate()) {
            onUpdateFailed();
        } else {
            Log.e("testing", "validation success");
            requestOtp();
        }
    }

    public boolean validate() {
        boolean valid = true;
        _mobileno = Mobileno.getText().toString();
        // The untrimmed text must match Patterns.PHONE and be exactly ten characters, so
        // "9876543210" passes, while "98765 43210" (eleven characters) and "+919876543210" fail on
        // length.
        if (_mobileno.isEmpty() || !Patterns.PHONE.matcher(_mobileno).matches() || _mobileno.length() != 10) {
            Mobileno.setError("Enter a valid Mobile Number");
            valid = false;
        } else {
            Mobileno.setError(null);
        }
        return valid;

    }

    private void onUpdateFailed() {
        Toast.makeText(this,"Verification Failed",Toast.LENGTH_LONG).show();
    }


    private void requestOtp() {
        // The trimmed text is what gets sent under the mobile key.
        _mobileno = Mobileno.getText().toString().trim();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                End_Urls.EMP_FORGET_PASSWORD,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("testing", "json response = " + response);
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);

                            Result = jsonObject.getString("status");
                            Message = jsonObject.getString("response");
                            // The reply must also carry "empId", because that id is what the next
                            // two screens send back to the server.
                            strempid=jsonObject.getString("empId");

                            Log.e("testing", "Result == " + Result);
                            Log.e("testing", "Message == " + Message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.e("testing", "json response==" + response);

                        if ("yes".equals(Result)){

                            // commit writes synchronously, so the id is on disk before the OTP
                            // screen's onCreate reads it; the same file and key are read there and
                            // in the reset screen.
                            SharedPreferences prefuserdata=getSharedPreferences("forgetOtp",Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefeditor=prefuserdata.edit();
                            // Concatenating with "" turns the value into a String for putString.
                            prefeditor.putString("strempid",""+strempid);
                            prefeditor.commit();
                                Toast.makeText(Activity_Forget_Password.this,Message,Toast.LENGTH_LONG).show();
                            Log.e("testing", "Message111==" + Message);
                            // This screen is not finished, so it stays under the OTP screen on the
                            // back stack.
                            Intent intent = new Intent(Activity_Forget_Password.this, Activity_ForgetOTP_Verify.class);
                            startActivity(intent);
                        }
                        else {
                            Toast.makeText(Activity_Forget_Password.this,Message,Toast.LENGTH_LONG).show();
                            Log.e("testing", "Message222==" + Message);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures show the generic toast, and no server message
                        // is shown.
                        onUpdateFailed();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                // The body holds the mobile number under "empMobile" plus both credential pairs,
                // sent as form fields of the POST.
                Map<String,String> params = new HashMap<>();
                params.put(End_Urls.EMP_FORGET_MOBILE,_mobileno);
                params.put(End_Urls.SECURITYUSERNAME,End_Urls.SECURITYUSERANS);
                params.put(End_Urls.SECURITYPASSWORD,End_Urls.SECURITYPASSANS);
                return params;
            }

        };

        // The queue is created on the first request and reused for later taps.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue ends its worker threads when the activity is destroyed.
            requestQueue.stop();
        }
    }
}
