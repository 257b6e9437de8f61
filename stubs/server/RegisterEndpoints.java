package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online register, verification and general screens (the login and start calls are in GeneralEndpoints).
 *
 * - generalApi/ChangeUserPassword (ChangeUserPasswordReqModel): the user of the session changes
 *   its password; the current one must match, the new one and its repeat must agree.
 * - generalApi/ChangeForgetPassword (ChangeForgetPassword: Password, User = UserLockSerial): sets a
 *   forgotten password of the user named in the company of the lock serial (no login needed).
 * - generalApi/SearchUserAccountInfo (SearchUserAccountInfoReqModel, Search "Mobile=0912..."): the
 *   user accounts of that mobile number, one text a user: "Mobile,LockSerial,UserCode,UserName,
 *   NameTarafH" (the lock serial of the user's company), as the verification screens read them.
 * - dynamicApi/SmsSender (SmsModelReq): the stand-in sends no SMS; it keeps each message in the
 *   table "sms" (MobileNo, Message, Pattern, Parameter, Key) and answers its number.
 * - dynamicApi/GetUserScore (SmsModelReq): the score of a mobile number ("smsScores": MobileNo,
 *   Score), "0" for a number that has none.
 */
final class RegisterEndpoints implements Endpoints {

    static final String WRONG_CURRENT_PASSWORD = "کلمه عبور فعلی اشتباه است";
    static final String PASSWORDS_DIFFER = "کلمه عبور و تکرار آن یکسان نیست";
    static final String EMPTY_PASSWORD = "کلمه عبور را وارد کنید";
    static final String NO_SUCH_USER = "کاربر یافت نشد";

    @Override
    public void register(Routes routes) {
        routes.post("generalApi/ChangeUserPassword", this::changeUserPassword);
        routes.open("generalApi/ChangeForgetPassword", this::changeForgetPassword);
        routes.open("generalApi/SearchUserAccountInfo", this::searchUserAccounts);
        routes.open("dynamicApi/SmsSender", this::sendSms);
        routes.open("dynamicApi/GetUserScore", this::userScore);
    }

    private JsonElement changeUserPassword(Request req) {
        String current = req.str("CurrentPassword");
        String password = req.str("NewPassword");
        String repeat = req.str("ConfirmNewPassword");
        Store.Table users = req.store().table("users", "UserCode");
        JsonObject user = users.get(req.session().userCode);
        if (user == null) {
            throw ApiError.notFound(NO_SUCH_USER);
        }
        if (current == null || !current.equals(Request.str(user, "PassWord"))) {
            throw ApiError.refused(WRONG_CURRENT_PASSWORD);
        }
        if (password == null || password.isEmpty()) {
            throw ApiError.refused(EMPTY_PASSWORD);
        }
        if (!password.equals(repeat)) {
            throw ApiError.refused(PASSWORDS_DIFFER);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("PassWord", password);
        fields.addProperty("FourceChangePass", false);
        return new JsonPrimitive(users.update(req.session().userCode, fields));
    }

    private JsonElement changeForgetPassword(Request req) {
        String password = req.str("Password");
        JsonElement u = req.obj().get("User");
        if (u == null || !u.isJsonObject()) {
            throw ApiError.refused(NO_SUCH_USER);
        }
        JsonObject named = u.getAsJsonObject();
        String lockSerial = Request.str(named, "LockSerial");
        String userName = Request.str(named, "UserName");
        String userCode = Request.str(named, "UserCode");
        JsonObject company = req.store().table("companies").first(c ->
                lockSerial != null && lockSerial.equals(Request.str(c, "LockSerial")));
        if (company == null) {
            throw ApiError.notFound(NO_SUCH_USER);
        }
        if (password == null || password.isEmpty()) {
            throw ApiError.refused(EMPTY_PASSWORD);
        }
        Store.Table users = req.store().table("users", "UserCode");
        JsonObject user = users.first(x ->
                (userCode != null && userCode.equals(Request.str(x, "UserCode")))
                        || (userName != null && userName.equalsIgnoreCase(Request.str(x, "UserName"))));
        if (user == null) {
            throw ApiError.notFound(NO_SUCH_USER);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("PassWord", password);
        fields.addProperty("FourceChangePass", false);
        return new JsonPrimitive(users.update(Request.lng(user, "UserCode"), fields));
    }

    private JsonElement searchUserAccounts(Request req) {
        String search = req.str("Search");
        String mobile = search != null && search.startsWith("Mobile=") ? search.substring("Mobile=".length()) : search;
        JsonArray out = new JsonArray();
        if (mobile == null || mobile.isEmpty()) {
            return out;
        }
        // The users of that number in each company registered with it; none for a number that no
        // company has.
        for (JsonObject company : req.store().table("companies").list(c -> mobile.equals(Request.str(c, "MobileNo")))) {
            String lockSerial = Request.str(company, "LockSerial");
            for (JsonObject u : req.store().table("users", "UserCode").list(u -> mobile.equals(Request.str(u, "UserMobile")))) {
                String name = Request.str(u, "NameTarafH");
                out.add(mobile + "," + lockSerial + "," + Request.lng(u, "UserCode") + "," + Request.str(u, "UserName")
                        + "," + (name == null ? "" : name));
            }
        }
        return out;
    }

    private JsonElement sendSms(Request req) {
        long code = req.store().table("sms").insert(smsOf(req));
        return new JsonPrimitive(String.valueOf(code));
    }

    /** The text message a request asks to send; refused without a mobile number. */
    static JsonObject smsOf(Request req) {
        String mobile = req.str("MobileNo");
        if (mobile == null || mobile.trim().isEmpty()) {
            throw ApiError.refused("شماره موبایل را وارد کنید");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("MobileNo", mobile);
        sms.addProperty("Message", req.str("Message"));
        sms.addProperty("Pattern", req.str("Pattern"));
        sms.addProperty("Key", req.str("Key"));
        JsonElement parameter = req.obj().get("Parameter");
        sms.add("Parameter", parameter != null && parameter.isJsonArray() ? parameter.deepCopy() : new JsonArray());
        return sms;
    }

    private JsonElement userScore(Request req) {
        String mobile = req.str("MobileNo");
        JsonObject score = req.store().table("smsScores").first(s ->
                mobile != null && mobile.equals(Request.str(s, "MobileNo")));
        return new JsonPrimitive(score == null ? "0" : String.valueOf(Request.lng(score, "Score")));
    }
}
