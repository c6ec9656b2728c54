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

public class Activity_Login1 extends AppCompatActivity {

    EditText Empid, Password;
    Button Login, Forgotpassword;
    String Result, Message, strempid, strcompanyid;
    String _empid, _password;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login1);
        Empid = findViewById(R.id.empid);
        Password = findViewById(R.id.password);
        Login = findViewById(R.id.login);
        Forgotpassword = findViewById(R.id.forgot_password);
        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        Forgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Login1.this, Activity_Forget_Password.class);
                startActivity(intent);
            }
        });
    }

    public void submit() {
        if (!validate()) {
            onLoginFailed();
        } else {
            Log.e("testing", "validation success");
            loginUser();
        }
    }

    public boolean validate() {
        boolean valid = true;
        _empid = Empid.getText().toString().trim();
        _password = Password.getText().toString().trim();
        if (_empid.isEmpty()) {
            Empid.setError("Enter your Employee Id");
            valid = false;
        } else {
            Empid.setError(null);
        }
        if (_password.isEmpty()) {
            Password.setError("Enter your Password");
            valid = false;
        } else {
            Password.setError(null);
        }
        return valid;
    }

    private void onLoginFailed() {
        Toast.makeText(this, "Login Failed", Toast.LENGTH_LONG).show();
    }

    private void loginUser() {
        _empid = Empid.getText().toString().trim();
        _password = Password.getText().toString().trim();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                End_Urls.EMP_LOGIN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("testing", "json response = " + response);
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);

                            Result = jsonObject.getString("status");
                            Message = jsonObject.getString("response");
                            strempid = jsonObject.optString("empId");
                            strcompanyid = jsonObject.optString("companyId");

                            Log.e("testing", "Result == " + Result);
                            Log.e("testing", "Message == " + Message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onLoginFailed();
                            return;
                        }

                        if ("yes".equals(Result)) {
                            SharedPreferences prefuserdata = getSharedPreferences("registerUser", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefeditor = prefuserdata.edit();
                            prefeditor.putString("id", strempid);
                            prefeditor.putString("companyid", strcompanyid);
                            prefeditor.commit();
                            Toast.makeText(Activity_Login1.this, Message, Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Activity_Login1.this, Activity_home.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(Activity_Login1.this, Message, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoginFailed();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(End_Urls.EMP_LOGIN_ID, _empid);
                params.put(End_Urls.EMP_LOGIN_PASSWORD, _password);
                params.put(End_Urls.SECURITYUSERNAME, End_Urls.SECURITYUSERANS);
                params.put(End_Urls.SECURITYPASSWORD, End_Urls.SECURITYPASSANS);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
