// Stand-in for the RichText library (com.zzhoujay.richtext; not served by any registry that has
// it): renders the HTML into the TextView with android.text.Html, links clickable. Images are
// not fetched, so there is no cache: initCacheDir and clear have nothing to do.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {
    private final String source;

    private RichText(String source) { this.source = source == null ? "" : source; }

    public static void initCacheDir(Context context) { }

    public static RichText from(String source) { return new RichText(source); }

    public RichText into(TextView textView) {
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public static void clear(Context context) { }
}
