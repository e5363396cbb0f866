/*
 * Starts a server on a free port before each test and stops it afterwards. The tests drive
 * sign-up, login, user info, WeChat binding and file storage through plain HttpURLConnection
 * calls. SMS codes are read back from the server's store with lastSms. call enforces the rules
 * every API reply shares, HTTP 200 and no-store, and returns the JSON body. assertError checks a
 * nonzero envelope code and its message.
 */
package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement server's sign-up and sign-in rules, through real HTTP calls. */
public class ServerTest {
    private static final String PHONE = "13800000001";
    private Server server;

    @Before
    public void start() throws IOException {
        // Port 0 asks the system for any free port; tests then reach the server through baseUrl.
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void registerWithSmsCodeThenLogInByPassword() throws IOException {
        register(PHONE, "secret1");
        // Password login (type 2) returns the session token as the data string.
        String token = login(2, PHONE, "secret1").get("data").getAsString();

        // The phone number comes back as model, and the stored password hash must not appear in
        // the profile.
        JsonObject me = call("GET", "unicom/info?userId=", token, null).getAsJsonObject("data");
        assertEquals(PHONE, me.get("model").getAsString());
        assertEquals("小明", me.get("userName").getAsString());
        assertFalse(me.has("passwordHash"));
        JsonObject im = call("POST", "unicom/group/userTokenApi", token, "").getAsJsonObject("data");
        // The chat user id must be "wx" followed by the numeric cid from the profile.
        assertEquals("wx" + me.get("cid").getAsLong(), im.get("userId").getAsString());
        assertFalse(im.get("access_token").getAsString().isEmpty());

        call("GET", "unicom/sysSms/sms-code?phone=" + PHONE, "", null);
        // A second registration with a fresh, valid code is still refused because the phone
        // already exists; registration accepts any Authorization value.
        JsonObject again = call("POST", "unicom/login/register", "token", registration(PHONE, server.store().lastSms(PHONE), "x"));
        assertError(400, "该手机号已注册，请直接登录", again);
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreRefused() throws IOException {
        register(PHONE, "secret1");
        // A wrong password gives 400, while an unknown phone gives the separate code 402.
        assertError(400, "密码错误", login(2, PHONE, "secret2"));
        assertError(402, "该手机号未注册，请先注册", login(2, "13900000009", "secret1"));
    }

    @Test
    public void smsCodeWorksOnceAndOnlyWhenRight() throws IOException {
        call("GET", "unicom/sysSms/sms-code?phone=" + PHONE, "", null);
        String code = server.store().lastSms(PHONE);
        // Picks a code that differs from the real one, whatever the real one is.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertError(400, "验证码错误", call("POST", "unicom/login/register", "", registration(PHONE, wrong, "pw")));
        // A successful registration consumes the code.
        assertEquals(0, call("POST", "unicom/login/register", "", registration(PHONE, code, "pw")).get("code").getAsInt());

        // The same code reused for SMS login (type 1) is refused as expired.
        assertError(400, "验证码已失效，请重新获取", login(1, PHONE, code));
        call("GET", "unicom/sysSms/sms-code?phone=" + PHONE, "", null);
        // A newly requested code does log in, showing the refusal came only from reuse.
        assertEquals(0, login(1, PHONE, server.store().lastSms(PHONE)).get("code").getAsInt());
    }

    @Test
    public void userInfoNeedsAValidToken() throws IOException {
        // A missing token, a malformed one and a well-formed one that was never issued are all
        // rejected with 401.
        assertError(401, "请重新登录", call("GET", "unicom/info?userId=", "", null));
        assertError(401, "请重新登录", call("GET", "unicom/info?userId=", "token", null));
        assertError(401, "请重新登录", call("GET", "unicom/info?userId=", "0123456789abcdef", null));
    }

    @Test
    public void weChatFirstLoginBindsAPhoneAndCosKeepsFiles() throws IOException {
        // An openId with no bound phone is refused with 402.
        assertError(402, "该微信尚未绑定手机号，请先绑定", call("POST", "unicom/login", "", "{\"type\":3,\"openId\":\"u-1\"}"));
        call("GET", "unicom/sysSms/sms-code?phone=" + PHONE, "", null);
        // Binding is a registration with type 3 that carries the openId and a valid SMS code, and
        // no password.
        String bind = "{\"type\":3,\"phone\":2,\"model\":\"" + PHONE + "\",\"openId\":\"u-1\",\"userName\":\"微信\",\"code\":\""
                + server.store().lastSms(PHONE) + "\"}";
        assertEquals(0, call("POST", "unicom/login/register", "", bind).get("code").getAsInt());
        // After binding, the same openId logs in.
        assertEquals(0, call("POST", "unicom/login", "", "{\"type\":3,\"openId\":\"u-1\"}").get("code").getAsInt());

        // Bytes that begin like a PNG header and end with arbitrary values; they must come back
        // unchanged.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
        HttpURLConnection put = open("PUT", "cos/android/verify/a.png");
        try (OutputStream os = put.getOutputStream()) {
            os.write(png);
        }
        assertEquals(200, put.getResponseCode());
        HttpURLConnection get = open("GET", "cos/android/verify/a.png");
        // The stored file must be served as image/png with identical bytes.
        assertEquals("image/png", get.getContentType());
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    /**
     * Requests a code, reads it from the server store, registers and asserts success.
     */
    private void register(String phone, String password) throws IOException {
        call("GET", "unicom/sysSms/sms-code?phone=" + phone, "", null);
        String body = registration(phone, server.store().lastSms(phone), password);
        assertEquals(0, call("POST", "unicom/login/register", "token", body).get("code").getAsInt());
    }

    /**
     * Builds the JSON by concatenation, so the values must not contain quotes or backslashes.
     */
    private static String registration(String phone, String code, String password) {
        return "{\"code\":\"" + code + "\",\"model\":\"" + phone + "\",\"password\":\"" + password + "\",\"userName\":\"小明\","
                + "\"avatar\":\"http://127.0.0.1/cos/a.png\",\"sex\":2,\"phone\":2,\"type\":1,\"platform\":\"1\"}";
    }

    /** type 1: secret = SMS code (sent as code and password, as the app does); type 2: password. */
    private JsonObject login(int type, String phone, String secret) throws IOException {
        // Also built by concatenation; for type 1 the SMS code is sent in both the code and
        // password fields, and for type 2 code is empty.
        String body = "{\"account\":\"" + phone + "\",\"model\":\"" + phone + "\",\"password\":\"" + secret + "\",\"type\":" + type
                + ",\"code\":\"" + (type == 1 ? secret : "") + "\",\"phone\":2,\"edition\":\"14\",\"equipment\":\"test\"}";
        return call("POST", "unicom/login", "", body);
    }

    private static void assertError(int code, String msg, JsonObject reply) {
        assertEquals(code, reply.get("code").getAsInt());
        assertEquals(msg, reply.get("msg").getAsString());
        // Guards the helper itself: an expected code of 0 would mean success, not an error.
        assertNotEquals(0, code);
    }

    /** One envelope call; checks HTTP 200 and no-store as every API reply must have. */
    private JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = open(method, path);
        c.setRequestProperty("Authorization", token);
        // A body is written only for non-null json; an empty string still sends an empty body with
        // the JSON content type.
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Error replies also arrive as HTTP 200, with the failure carried in the envelope code.
        assertEquals(200, c.getResponseCode());
        assertEquals("no-store", c.getHeaderField("Cache-Control"));
        try (InputStream in = c.getInputStream()) {
            // The reply must be a JSON object; anything else makes getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private HttpURLConnection open(String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Output is enabled for every method except GET, so PUT and POST can write a body.
        c.setDoOutput(!method.equals("GET"));
        return c;
    }
}
