// Stand-in for the app's backend (not to be had): one account, serialized by Gson under the app's
// UserInfo field names. Transient fields (password hash, IM password, ...) never leave the server.
package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;

public final class User {
    private static final SecureRandom SALTS = new SecureRandom();

    long cid;
    String account = "";
    /** The mobile number (unique). */
    String model = "";
    /** WeChat unionid bound to the account ("" when none). */
    String openId = "";
    String userName = "";
    String nikeName = "";
    String avatar = "";
    int sex;
    String province = "";
    String city = "";
    String currentCity = "";
    String district = "";
    String autograph = "";
    String background = "";
    int grade;
    int isActive;
    int currentPower;
    String inviteCode = "";
    /** The inviter's cid, 0 when none. */
    long pid;
    /** Where the user last logged in from (unicom/info/loginAddress). */
    String address = "";
    String addressNo = "";
    String area = "";
    transient String locProvince = "";
    String street = "";
    double lat;
    double lng;
    /** The client flag the app sends (2), echoed back. */
    int phone = 2;
    String platform = "";
    String edition = "";
    String equipment = "";

    transient String passwordHash = "";
    transient String imPassword = "";
    /** When the account was registered (ms). */
    transient long joined = System.currentTimeMillis();

    void setPassword(String password) {
        String salt = Long.toHexString(SALTS.nextLong());
        passwordHash = salt + ":" + Store.sha256(salt + password);
    }

    boolean checkPassword(String password) {
        int colon = passwordHash.indexOf(':');
        return colon > 0 && password != null
                && passwordHash.substring(colon + 1).equals(Store.sha256(passwordHash.substring(0, colon) + password));
    }

    public long getCid() {
        return cid;
    }

    /** The IM password / token handed out by unicom/group/userTokenApi. */
    public String getImToken() {
        return imPassword;
    }

    /** The IM account name the app's chat screens use: "wx" + cid. */
    public String imUserId() {
        return "wx" + cid;
    }

    /** The whole record for its owner; others see the profile only (no phone, WeChat id, invite code). */
    JsonObject view(boolean own) {
        JsonObject o = Server.GSON.toJsonTree(this).getAsJsonObject();
        if (!own) {
            for (String key : new String[] {"account", "model", "openId", "inviteCode", "platform", "edition", "equipment"}) {
                o.remove(key);
            }
        }
        return o;
    }
}
