// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served on Maven Central): a plain android.app.Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity
{
}
