package online.prirarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.api.ApiFactory;
import app.api.GeneralApi;
import online.cyvevan.UserLockSerial;
import online.cyvevan.UserModel;
import online.cyvevan.general.ChangeForgetPassword;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.setting.ChangeUserPasswordReqModel;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The password rules the verification and security screens rest on, called the way those screens
 * call them (GeneralApi of the app against the server stand-in): a change needs the current
 * password and a matching repeat, a forgotten password is set through the company's lock serial,
 * and the new password is the one that logs in afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRulesTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static GeneralApi api() {
        return new ApiFactory(CloudTestSupport.settings()).getGeneralApi();
    }

    private static Response<LoginInfoModel> login(String password) throws IOException {
        UserModel user = new UserModel();
        user.setUser(CloudStubServer.DEFAULT_USER);
        user.setPassword(password);
        return api().loginUser(user).execute();
    }

    private static ChangeUserPasswordReqModel change(String current, String password, String repeat) {
        ChangeUserPasswordReqModel model = new ChangeUserPasswordReqModel();
        model.setCurrentPassword(current);
        model.setNewPassword(password);
        model.setConfirmNewPassword(repeat);
        return model;
    }

    @Test
    public void aChangeNeedsTheCurrentPasswordAndAMatchingRepeat() throws Exception {
        CloudTestSupport.loginBehindTheCheck();

        Response<Boolean> wrongCurrent = api().changeUserPassword(change("guess", "n3w", "n3w")).execute();
        assertEquals(400, wrongCurrent.code());
        Response<Boolean> differentRepeat = api().changeUserPassword(change(CloudStubServer.DEFAULT_PASSWORD, "n3w", "n3x")).execute();
        assertEquals(400, differentRepeat.code());
        assertEquals(CloudStubServer.DEFAULT_PASSWORD,
                server.store().table("users", "UserCode").get(1).get("PassWord").getAsString());

        Response<Boolean> done = api().changeUserPassword(change(CloudStubServer.DEFAULT_PASSWORD, "n3w", "n3w")).execute();
        assertTrue(done.isSuccessful());
        assertEquals(Boolean.TRUE, done.body());
        assertFalse(login(CloudStubServer.DEFAULT_PASSWORD).isSuccessful());
        assertTrue(login("n3w").isSuccessful());
    }

    @Test
    public void aChangeWithoutLoginIsRefused() throws Exception {
        Response<Boolean> answer = api().changeUserPassword(change(CloudStubServer.DEFAULT_PASSWORD, "n3w", "n3w")).execute();
        assertEquals(403, answer.code());
        assertTrue(login(CloudStubServer.DEFAULT_PASSWORD).isSuccessful());
    }

    @Test
    public void aForgottenPasswordIsSetThroughTheLockSerialOfTheCompany() throws Exception {
        ChangeForgetPassword unknownLock = new ChangeForgetPassword();
        unknownLock.setForgetListUser(new UserLockSerial("XX999999", null, CloudStubServer.DEFAULT_USER, null));
        unknownLock.setPassword("f0rgot");
        assertEquals(404, api().changeForgetPassword(unknownLock).execute().code());
        assertFalse(login("f0rgot").isSuccessful());

        ChangeForgetPassword reset = new ChangeForgetPassword();
        reset.setForgetListUser(new UserLockSerial("CS100001", null, CloudStubServer.DEFAULT_USER, null));
        reset.setPassword("f0rgot");
        Response<Boolean> answer = api().changeForgetPassword(reset).execute();
        assertEquals(Boolean.TRUE, answer.body());
        assertTrue(login("f0rgot").isSuccessful());
        assertFalse(login(CloudStubServer.DEFAULT_PASSWORD).isSuccessful());
    }
}
