/*
 * Checks that a notice, fetched from the stub server through the real API client and handed to the
 * detail activity in its intent, has its title, body and link shown. The notice goes to the server
 * and back instead of being built by hand, so the model carries the same field mapping the app
 * uses. A fresh server is started and stopped around each test.
 */
package online.prirarel.notice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;


import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.api.ApiFactory;
import online.cyvevan.general.NoticeModel;
import online.cyvevan.shop.BulletinsReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A notice of the server, as the main screen hands it on: its title, text and link are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void theNoticeOfTheServerIsShown() throws Exception {
        JsonObject notice = new JsonObject();
        notice.addProperty("Code", 1);
        notice.addProperty("Name", "تعطیلی نوروز");
        notice.addProperty("Body", "پشتیبانی از ۱ تا ۴ فروردین تعطیل است");
        notice.addProperty("WebLink", "https://example.org/news");
        notice.addProperty("AttCodes", "نوروز.jpg");
        // Active and IsNew are set the way a shown notice has them. The attachment field is filled
        // but never asserted.
        notice.addProperty("Active", true);
        notice.addProperty("IsNew", true);
        server.store().table("bulletins").insert(notice);
        // A session is opened before the API call, so the request runs as a logged-in client.
        CloudTestSupport.loginBehindTheCheck();
        List<NoticeModel> notices = new ApiFactory(CloudTestSupport.settings()).getGeneralApi()
                .getBulletins(new BulletinsReqModel(true)).execute().body();
        // Exactly one notice was seeded, so any other count means the request or the server's
        // filter no longer returns it.
        assertEquals(1, notices.size());
        NoticeModel model = notices.get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        // The model goes in under the key modelNotice, which is where the activity must find it
        // when it is set up.
        intent.putExtra("modelNotice", model);
        NoticeDetailActivity screen = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();

        assertEquals("تعطیلی نوروز", ((TextView) screen.findViewById(R.id.notice_details_title_txt)).getText().toString());
        assertEquals("پشتیبانی از ۱ تا ۴ فروردین تعطیل است", ((TextView) screen.findViewById(R.id.notice_details_body_txt)).getText().toString());
        assertEquals("https://example.org/news", ((TextView) screen.findViewById(R.id.notice_details_link_txt)).getText().toString());

    }
}
