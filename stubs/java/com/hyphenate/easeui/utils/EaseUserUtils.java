// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/** Profile lookups through {@link EaseIM#getUserProvider()} and the views that show them. */
public class EaseUserUtils {
    private EaseUserUtils() {
    }

    /** The provider's profile of a user, or null. */
    public static EaseUser getUserInfo(String username) {
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        return provider == null || username == null ? null : provider.getUser(username);
    }

    /** The nickname when the provider knows one, else the id. */
    public static String getDisplayName(String username) {
        EaseUser user = getUserInfo(username);
        String name = user == null ? null : user.getNickname();
        return TextUtils.isEmpty(name) ? (username == null ? "" : username) : name;
    }

    public static void setUserNick(String username, TextView textView) {
        if (textView != null) textView.setText(getDisplayName(username));
    }

    /** Loads the user's avatar, or shows the default (a plain grey disc when none is given). */
    public static void setUserAvatar(Context context, String username, ImageView imageView, Drawable defaultAvatar) {
        EaseUser user = getUserInfo(username);
        loadAvatar(imageView, user == null ? null : user.getAvatar(), defaultAvatar);
    }

    public static void loadAvatar(ImageView imageView, String url, Drawable defaultAvatar) {
        if (imageView == null) return;
        Drawable fallback = defaultAvatar != null ? defaultAvatar : defaultAvatar();
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(fallback);
        } else {
            Glide.with(imageView).load(url).placeholder(fallback).error(fallback).into(imageView);
        }
    }

    private static Drawable defaultAvatar() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.parseColor("#C8CDD4"));
        return d;
    }

    /** dp to pixels. */
    public static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
