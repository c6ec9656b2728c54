// Stand-in for the Android support library's ActionBarDrawerToggle, which Maven Central does not
// serve. The app only declares a field of this type and never uses it, so the class is empty.
package android.support.v4.app;

public class ActionBarDrawerToggle {
}
