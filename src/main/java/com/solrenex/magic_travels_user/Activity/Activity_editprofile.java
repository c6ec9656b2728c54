/*
 * Lets the user edit their stored profile and post the changes to a server. onCreate fills the
 * four text fields and two spinners from the "profile" preferences, and takes the company id from
 * "registerUser". The update button runs validate, which copies every input into the underscore
 * fields and marks bad ones; only if all checks pass does sendUpdate queue a Volley POST built
 * from those fields. A "yes" status returns to Activity_Profile. Any other status, or a network
 * error, opens this screen again, while an unparsable reply only shows a failure toast.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solrenex.magic_travels_user.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_editprofile extends AppCompatActivity {

    EditText Username,Mobile,EmailId,Address;
    Spinner spinbloodgroup,spingender;
    Button _butupdate;
    ImageView back;
    /**
     * The sh-prefixed values and strgender hold what was stored in preferences. The underscore
     * values hold the form contents: validate and sendUpdate set them, and getParams reads them
     * later.
     */
    String shname,shmobileno,shemailid,shbloodgroup,shaddress,strgender,_username,_mobile,_emailid,_bloodgroup,_gender,_address;
    ArrayAdapter<String> bloodGroupAdapter,genderAdapter;
    Context context;
    String id;
    String companyid;
    String Result;
    String Message;
    RequestQueue requestQueue;
    /**
     * Index 0 is the prompt, and the setSelection calls in onCreate depend on this order: "A+" is
     * 1 through "O-" at 8. A stored value not in this list selects the prompt.
     */
    String[] bloodGroup={"Select Blood Group","A+","A-","B+","B-","AB+","AB-","O+","O-",};
    /**
     * As with bloodGroup, index 0 is the prompt, and onCreate selects "Male" as 1 and "Female" as
     * 2.
     */
    String[] Gender={"Select Gender","Male","Female",};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);
        context = this;
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_editprofile.this, Activity_Profile.class);
                startActivity(intent);
            }
        });



        // Only companyid is kept from these preferences, because id is read again from "profile"
        // just below.
        SharedPreferences prefuserdata = getSharedPreferences("registerUser", Context.MODE_PRIVATE);
         companyid = prefuserdata.getString("companyid", "0");
         id = prefuserdata.getString("id", "0");

        SharedPreferences prefprofile = getSharedPreferences("profile", Context.MODE_PRIVATE);
         // The id sent as empId comes from "profile". Every key that is missing from these
         // preferences yields the string "0" rather than null.
         id = prefprofile.getString("id", "0");
         shname = prefprofile.getString("name", "0");
         shmobileno = prefprofile.getString("mobileno", "0");
         shemailid = prefprofile.getString("emailid", "0");
         shbloodgroup = prefprofile.getString("bloodgroup", "0");
         shaddress = prefprofile.getString("address", "0");
         strgender = prefprofile.getString("strgender", "0");


        Username = findViewById(R.id.user_name);
        Mobile = findViewById(R.id.mobileno);
        EmailId = findViewById(R.id.email_id);
        Address = findViewById(R.id.address);

        Username.setText(id);
        Username.setText(shname);
        Mobile.setText(shmobileno);
        EmailId.setText(shemailid);
        Address.setText(shaddress);



        _butupdate = findViewById(R.id.update);

        spinbloodgroup = findViewById(R.id.spinbloodgroup);
        bloodGroupAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, bloodGroup);
        spinbloodgroup.setAdapter(bloodGroupAdapter);

        spingender = findViewById(R.id.spingender);
        genderAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, Gender);
        spingender.setAdapter(genderAdapter);

        // The stored default "0" matches no case and so leaves the prompt selected. validate then
        // rejects the form until the user picks a group.
        if( shbloodgroup.equals("A+")){
            spinbloodgroup.setSelection(1);
        } else if (shbloodgroup.equals("A-")) {
            spinbloodgroup.setSelection(2);
        } else if (shbloodgroup.equals("B+")) {
            spinbloodgroup.setSelection(3);
        } else if (shbloodgroup.equals("B-")) {
            spinbloodgroup.setSelection(4);
        } else if (shbloodgroup.equals("AB+")) {
            spinbloodgroup.setSelection(5);
        } else if (shbloodgroup.equals("AB-")) {
            spinbloodgroup.setSelection(6);
        } else if (shbloodgroup.equals("O+")) {
            spinbloodgroup.setSelection(7);
        } else if (shbloodgroup.equals("O-")) {
            spinbloodgroup.setSelection(8);
        } else {
            spinbloodgroup.setSelection(0);
        }

        // The gender is stored under the key "strgender", not "gender"; a missing value leaves the
        // prompt selected.
        if( strgender.equals("Male")){
            spingender.setSelection(1);
        } else if (strgender.equals("Female")) {
            spingender.setSelection(2);
        } else {
            spingender.setSelection(0);
        }

        _butupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateprofile();
            }
        });

    }

    /**
     * validate has already marked every bad field by the time this branch runs, so the failure
     * toast appears alongside all the error marks at once.
     */
    private void updateprofile(){
        if (!validate()) {
            onUpdateFailed();
        }else{
            sendUpdate();
        }
    }

    /**
     * No check stops the others: each failing check only clears valid, so one press reports every
     * problem. Text fields get an inline error, which is cleared again once they pass, while the
     * spinners can only show a toast.
     */
    private boolean validate() {
        boolean valid = true;

        _username = Username.getText().toString().trim();
        _mobile = Mobile.getText().toString();
        _emailid = EmailId.getText().toString();
        _bloodgroup =  spinbloodgroup.getSelectedItem().toString();
        _gender = spingender.getSelectedItem().toString();
        _address=  Address.getText().toString().trim();

        if (_username.isEmpty()) {
            Username.setError("Enter a valid UserName  ");
            valid=false;
        }else{
            Username.setError(null);
        }

        // The number is checked as typed, not trimmed. It must be non-empty, match Android's PHONE
        // pattern and be exactly 10 characters long, so an 11-digit entry such as "98765432101"
        // fails.
        if (_mobile.isEmpty() || !Patterns.PHONE.matcher(_mobile).matches() || _mobile.length() != 10) {
            Mobile.setError("Enter your Mobile Number");
            valid=false;
        }else{
            Mobile.setError(null);
        }

        if (_emailid.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(_emailid).matches()) {
            EmailId.setError("Please Enter Your Emailid");
            valid=false;
        }else{
            EmailId.setError(null);
        }

        // Index 0 is rejected only by comparing with the prompt text, so this string must stay
        // identical to the first entry of bloodGroup.
        if (_bloodgroup == null || _bloodgroup.equals("Select Blood Group") || _bloodgroup.length() == 0) {
            Toast.makeText(context, "Select Blood Group", Toast.LENGTH_LONG).show();
            valid=false;
        }

        if (_gender == null || _gender.equals("Select Gender") || _gender.length() == 0) {
            Toast.makeText(context, "Select Gender", Toast.LENGTH_LONG).show();
            valid=false;
        }

        // After trimming, the address must have 1 to 40 characters; a 41-character address fails.
        if (_address.isEmpty() || !(_address.length()>=0 && _address.length()<= 40)) {
            Address.setError("Enter a valid Address");
            valid=false;
        }else{
            Address.setError(null);
        }
        return valid;
    }


    private  void onUpdateFailed(){
        Toast.makeText(Activity_editprofile.this,"UPDATE FAILED",Toast.LENGTH_LONG).show();
    }


    /**
     * Volley calls getParams only when it sends the request, so the fields set here are what goes
     * out, not anything read when the request object is built.
     */
    private void sendUpdate() {

        // The values are read again and trimmed, as validation read the name and address.
        _username = Username.getText().toString().trim();
        _mobile = Mobile.getText().toString().trim();
        _emailid = EmailId.getText().toString().trim();
        _bloodgroup =  spinbloodgroup.getSelectedItem().toString().trim();
        _gender = spingender.getSelectedItem().toString().trim();
        _address=  Address.getText().toString().trim();

        //UPDATE PROFILE URL
        String url="https://app-server.example/magic_travels/app/user/updateProfile.php";

        // The listeners run on the main thread, which lets them show toasts and start activities
        // directly.
        StringRequest stringRequest= new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("testing", "json response editprofile = " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException if a key is missing; the update then counts
                    // as failed.
                    Result=jsonObject.getString("status");
                    Message=jsonObject.getString("response");

                    Log.e("testing", "Result == " + Result);
                    Log.e("testing", "Message == " + Message);

                } catch (JSONException e) {
                    e.printStackTrace();
                    onUpdateFailed();
                    return;
                }

                Log.e("testing", "json response==" + response);

                // Whether or not the status is "yes", the server's message is shown before this
                // screen is replaced.
                if ("yes".equals(Result)) {
                    Toast.makeText(Activity_editprofile.this,
                            Message, Toast.LENGTH_LONG).show();
                    Log.e("testing", "Message111==" + Message);
                    Intent intent = new Intent(Activity_editprofile.this, Activity_Profile.class);
                    startActivity(intent);
                    finish();

                } else {
                    Toast.makeText(Activity_editprofile.this,
                            Message, Toast.LENGTH_LONG).show();
                    Log.e("testing", "Message222==" + Message);
                    // The failed update opens a new copy of this screen in place of this one.
                    Intent intent = new Intent(Activity_editprofile.this, Activity_editprofile.class);
                    startActivity(intent);
                    finish();
                }

            }

        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                onUpdateFailed();
                Log.e("testing", "error response == " + error);
                Intent intent = new Intent(Activity_editprofile.this, Activity_editprofile.class);
                startActivity(intent);
                finish();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // These form fields make up the POST body. companyid and id come from preferences
                // through onCreate, and the rest come from the form.
                Map<String, String> params = new HashMap<>();
                params.put("companyId", companyid);
                params.put("empId", id);
                params.put("name", _username);
                params.put("number", _mobile);
                params.put("emailId", _emailid);
                params.put("bloodgroup", _bloodgroup);
                params.put("gender", _gender);
                params.put("address", _address);

                // logged before the credentials are added
                Log.e("testing", "params11==" + params);

                params.put("uname", "<API_USER>");
                params.put("upassword", "<API_PASSWORD>");

                return params;
            }

        };
        // One queue serves every update of this screen, and stops with it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the queue is created only on the first update, so a screen
        // closed without updating has none.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

}
