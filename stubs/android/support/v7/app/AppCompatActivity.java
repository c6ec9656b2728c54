// Stand-in for the Android support library's AppCompatActivity, which Maven Central does not
// serve: a plain Activity, which is all that the app's screens use of it.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
