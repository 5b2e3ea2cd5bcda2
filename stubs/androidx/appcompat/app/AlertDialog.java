// Stand-in for androidx.appcompat's AlertDialog (androidx is not served on Maven Central): thin over android.app.AlertDialog, only the members SplashScreen calls.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog
{
    protected AlertDialog(Context context)
    {
        super(context);
    }

    public static class Builder
    {
        private final Context context;

        public Builder(Context context)
        {
            this.context = context;
        }

        public AlertDialog create()
        {
            return new AlertDialog(context);
        }
    }
}
