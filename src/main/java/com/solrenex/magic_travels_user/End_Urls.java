/*
 * Holds the string constants the screens use to reach the backend: full endpoint URLs, the form
 * field names each endpoint expects, and one credential name/value pair that each request in the
 * three recovery screens adds to its parameters. Constants come in groups, each an endpoint URL
 * followed by its parameter keys. Many keys share the same text, such as "empId" and "companyId",
 * so two constants with different names can put the same field into a request. A server key that
 * changes may therefore need editing in several constants.
 */
package com.solrenex.magic_travels_user;

/**
 * All members are public static final Strings used without an instance.
 */
public class End_Urls {
    //API URL
    public static final String APIURL = "https://transit-app.example/transit/app/user/";

    //SecurityURL Details
    public static final String SECURITYUSERNAME = "uname";
    /**
     * These two are the field names; SECURITYUSERANS is sent under "uname" and SECURITYPASSANS
     * under "upassword" in each recovery request.
     */
    public static final String SECURITYPASSWORD = "upassword";
    public static final String SECURITYUSERANS = "YOUR_API_USERNAME";
    public static final String SECURITYPASSANS = "YOUR_API_PASSWORD";

    //Signup Details
    public static final String EMP_SIGNUP_MOBILENO = "mobile";
    /**
     * Each endpoint is written out in full rather than built from APIURL, so changing APIURL alone
     * moves none of them.
     */
    public static final String EMP_SIGNUP = "https://transit-app.example/transit/app/user/userregister.php";
    public static final String EMP_SIGNUP_OTP = "https://transit-app.example/transit/app/user/otpregister.php";
    /**
     * Sign-up sends the mobile number under "mobile", while the forgot-password request uses
     * "empMobile"; the two keys are not interchangeable.
     */
    public static final String EMP_SIGNUP_ID = "empId";

    //Otp Details
    public static final String EMP_OTP = "otp_num";
    /**
     * Same texts as EMP_FORGET_OTP_ID and EMP_FORGET_OTP_NUMBER, which are the ones
     * Activity_ForgetOTP_Verify uses.
     */
    public static final String EMP_OTPID = "empId";

    //Password Details
    public static final String EMP_PASSWORD = "password";

    //Change Password Details
    public static final String EMP_CHANGE_PASSWORD = "https://transit-app.example/transit/app/user/changePassword.php";
    /**
     * The change-password endpoint takes "newpassword", while the reset endpoint takes "password"
     * through EMP_FORGET_CHANGE_PASSWORD.
     */
    public static final String CHANGE_PASSWORD_PASSWORD = "newpassword";
    /**
     * The signed-in endpoints add "companyId" next to the id, but the recovery, sign-up and login
     * groups have no company key.
     */
    public static final String CHANGE_PASSWORD_COMPANYID = "companyId";
    public static final String CHANGE_PASSWORD_ID = "empId";

    //Forget Password Request OTP
    public static final String EMP_FORGET_PASSWORD = "https://transit-app.example/transit/app/user/forgotpassword.php";
    /**
     * Field name for the number that Activity_Forget_Password validates as ten characters.
     */
    public static final String EMP_FORGET_MOBILE = "empMobile";

    //Forget Password Fetch OTP
    public static final String EMP_FORGET_PASSWORD_OTP = "https://transit-app.example/transit/app/user/forgototp.php";
    /**
     * These two carry the id stored by the previous step and the typed code.
     */
    public static final String EMP_FORGET_OTP_ID = "empId";
    public static final String EMP_FORGET_OTP_NUMBER = "otp_num";

    //Forget Password Change Password
    public static final String EMP_FORGET_CHANGE_PASSWORD_URL = "https://transit-app.example/transit/app/user/resetpassword.php";
    /**
     * Reset sends the same stored id plus the new password under "password", the same key the
     * login group uses.
     */
    public static final String EMP_FORGET_CHANGE_ID = "empId";
    public static final String EMP_FORGET_CHANGE_PASSWORD = "password";

    //Diversion and Leave Details
    public static final String EMP_REQUEST_DIVERSION ="https://transit-app.example/transit/app/user/adhocrequest.php";
    public static final String EMP_DIVERSION_ID = "empId";
    public static final String EMP_DIVERSION_TIME = "time";
    /**
     * "desc" is shared with EMP_LEAVE_DESCRIPTION, so both request types send their text under one
     * field name.
     */
    public static final String EMP_DIVERSION_DESCRIPTION = "desc";
    public static final String EMP_DIVERSION_COMPANYID = "companyId";

    public static final String EMP_REQUEST_LEAVE ="https://transit-app.example/transit/app/user/leaverequest.php";
    public static final String EMP_LEAVE_ID = "empId";
    /**
     * The leave range is sent as two separate fields; no date format is fixed here.
     */
    public static final String EMP_LEAVE_FROM_DATE = "from_leaveDate";
    public static final String EMP_LEAVE_TO_DATE = "to_leaveDate";
    public static final String EMP_LEAVE_DESCRIPTION = "desc";
    public static final String EMP_LEAVE_COMPANYID = "companyId";

    //Login Details
    public static final String EMP_LOGIN = "https://transit-app.example/transit/app/user/login.php";
    public static final String EMP_LOGIN_ID = "empId";
    public static final String EMP_LOGIN_PASSWORD = "password";

    //User Profile Details
    public static final String EMP_PROFILE = "https://transit-app.example/transit/app/user/profile.php";
    public static final String EMP_PROFILE_ID = "empId";
    public static final String EMP_PROFILE_COMPANYID = "companyId";

    //Profile Image Fetch Details
    public static final String PROFILE_IMAGE_FETCH = "";
    public static final String PROFILE_IMAGE_FETCH_ID = "";

    //Profile Image Upload Details
    public static final String PROFILE_IMAGE_UPLOAD = "https://transit-app.example/transit/app/user/profilepicUpdate.php";
    public static final String PROFILE_IMAGE_UPLOAD_ID = "empId";
    /**
     * The upload request sends id, company and the image under "file".
     */
    public static final String PROFILE_IMAGE_UPLOAD_COMPANYID = "companyId";
    public static final String PROFILE_IMAGE_UPLOAD_IMAGE = "file";

    //DriverDetails
    public static final String DRIVER_DETAILS = "https://transit-app.example/transit/app/user/driverDetalis.php";
    public static final String DRIVER_DETAILS_ID = "empId";
    public static final String DRIVER_DETAILS_COMPANYID = "companyId";

    //Cab Details
    public static final String CAB_DETAILS = "https://transit-app.example/transit/app/user/cabDetails.php";
    public static final String CAB_DETAILS_ID = "empId";
    public static final String CAB_DETAILS_COMPANYID = "companyId";

    //Location Tracking
    public static final String LOCATION_TRACKING_URL = "https://transit-app.example/transit/app/user/cabLocation.php";
    public static final String LOCATION_TRACKING_EMPID = "empId";
    public static final String LOCATION_TRACKING_COMPANYID = "companyId";

    //SOS Details
    public static final String EMP_SOS = "https://transit-app.example/transit/app/user/sosupdate.php";
    public static final String EMP_SOS_ID = "empId";
    public static final String EMP_SOS_COMPANYID = "companyId";
    public static final String EMP_SOS_Array = "mobno";

    //Leave History
    public static final String LEAVE_HISTORY = "https://transit-app.example/transit/app/user/leavehistory.php";
    public static final String LEAVE_HISTORY_ID = "empId";
    public static final String LEAVE_HISTORY_COMPANYID = "companyId";

    //Diversion History
    public static final String ADHOC_HISTORY = "https://transit-app.example/transit/app/user/adhochistory.php";
    public static final String ADHOC_HISTORY_ID = "empId";
    public static final String ADHOC_HISTORY_COMPANYID = "companyId";

    //Location Tracking Fetch
    public static final String LOCATIONFETCH_URL = "https://transit-app.example/transit/app/user/latlngUpdate.php";
    public static final String LOCATIONFETCH_EMPID = "empId";
    public static final String LOCATIONFETCH_COMPANYID = "companyId";

    //Location Status
    public static final String LOCATIONSTATUS_URL = "https://transit-app.example/transit/app/user/updateLocationStatus.php";
    public static final String LOCATIONSTATUS_EMPID = "empId";
    public static final String LOCATIONSTATUS_COMPANYID = "companyId";

    //FCM TOKEN ID
    public static final String FCMTOKEN_URL = "https://transit-app.example/transit/app/user/fcm_token.php";
    public static final String FCMTOKEN_EMPID = "empId";
    public static final String FCMTOKEN_COMPANYID = "companyId";
    /**
     * Field that carries the FCM registration token together with the id and company.
     */
    public static final String FCMTOKEN_TOKENID = "fcmTokenId";

    //UPDATE LOCATION TRIP
    public static final String UPDATE_LOCATION = "https://transit-app.example/transit/app/user/updatelocation.php";
    public static final String UPDATE_LOCATION_ID = "empId";
    public static final String UPDATE_LOCATION_COMPANYID = "companyId";
    /**
     * The latitude and longitude key names match the SOS alert group, so code that builds one
     * request's coordinates can mirror the other.
     */
    public static final String UPDATE_LOCATION_LATITUDE = "latitude";
    public static final String UPDATE_LOCATION_LONGITUDE = "longitude";

    //SOS_SUCCESS_ALERT
    public static final String SOS_SUCCESS_ALERT = "https://transit-app.example/transit/app/user/sosalert.php";
    public static final String SOS_SUCCESS_ALERT_ID = "empId";
    public static final String SOS_SUCCESS_ALERT_COMPANYID = "companyId";
    public static final String SOS_SUCCESS_ALERT_LATITUDE = "latitude";
    public static final String SOS_SUCCESS_ALERT_LONGITUDE = "longitude";

    //SOSNUMBERS
    public static final String SOSNUMBERS_URL = "https://transit-app.example/transit/app/user/sosNumberDetails.php";
    public static final String SOSNUMBERS_EMPID = "empId";
    public static final String SOSNUMBERS_COMPANYID = "companyId";

    //FEEDBACK_SEND
    public static final String FEEDBACKSEND_URL = "https://transit-app.example/transit/app/user/feedback.php";
    public static final String FEEDBACKSEND_EMPID = "empId";
    public static final String FEEDBACKSEND_COMPANYID = "companyId";
    public static final String FEEDBACKSEND_FEEDBACK = "feedback";
    /**
     * A request field named "status", separate from the "status" key that the screens read in
     * replies.
     */
    public static final String FEEDBACKSEND_STATUS = "status";

    //FEEDBACKSTATUS
    public static final String FEEDBACKSTATUS_URL = "https://transit-app.example/transit/app/user/feedbackresponse.php";
    public static final String FEEDBACKSTATUS_EMPID = "empId";
    public static final String FEEDBACKSTATUS_COMPANYID = "companyId";

    //CALLDRIVER
    public static final String CALLDRIVER_DETAILS = "https://transit-app.example/transit/app/user/employeecall.php";
    /**
     * This group sends the employee under "employeeId", and the driver under "drvempId", while the
     * other groups with a non-empty id key use "empId".
     */
    public static final String CALLDRIVER_DETAILS_EMPID = "employeeId";
    public static final String CALLDRIVER_DETAILS_DRVID = "drvempId";
    public static final String CALLDRIVER_DETAILS_COMPANYID = "companyId";

}
