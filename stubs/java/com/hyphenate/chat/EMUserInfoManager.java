// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Profiles (nickname, avatar, ...) stored with the accounts in the cloud. */
public class EMUserInfoManager {
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /**
     * Replaces the logged-in user's profile with the given one (its user id is always the logged-in
     * user's); the callback gets the stored profile as JSON.
     */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        EMAsync.value(callback, () -> {
            synchronized (EMCloud.get()) {
                EMCloud.Account me = client.requireAccount();
                EMUserInfo info = me.info;
                EMUserInfo in = userInfo == null ? new EMUserInfo() : userInfo;
                info.setUserId(me.username);
                info.setNickname(in.getNickname());
                info.setAvatarUrl(in.getAvatarUrl());
                info.setEmail(in.getEmail());
                info.setPhoneNumber(in.getPhoneNumber());
                info.setGender(in.getGender());
                info.setSignature(in.getSignature());
                info.setBirth(in.getBirth());
                info.setExt(in.getExt());
                return toJson(info);
            }
        });
    }

    /** The profiles of the given users (an id with no account yet gets an empty profile). */
    public Map<String, EMUserInfo> fetchUserInfoByUserId(String[] userIds) throws HyphenateException {
        synchronized (EMCloud.get()) {
            client.requireAccount();
            Map<String, EMUserInfo> result = new LinkedHashMap<>();
            if (userIds == null) return result;
            for (String id : userIds) {
                if (id == null) continue;
                EMCloud.Account a = EMCloud.get().account(id);
                EMUserInfo info;
                if (a != null) {
                    info = a.info.copy();
                } else {
                    info = new EMUserInfo();
                    info.setUserId(id);
                }
                result.put(id, info);
            }
            return result;
        }
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        EMAsync.value(callback, () -> fetchUserInfoByUserId(userIds));
    }

    private static String toJson(EMUserInfo info) throws HyphenateException {
        try {
            JSONObject o = new JSONObject();
            o.put("userId", info.getUserId());
            o.putOpt("nickname", info.getNickname());
            o.putOpt("avatarurl", info.getAvatarUrl());
            o.putOpt("mail", info.getEmail());
            o.putOpt("phone", info.getPhoneNumber());
            o.put("gender", info.getGender());
            o.putOpt("sign", info.getSignature());
            o.putOpt("birth", info.getBirth());
            o.putOpt("ext", info.getExt());
            return o.toString();
        } catch (JSONException e) {
            throw new HyphenateException(e.getMessage());
        }
    }
}
