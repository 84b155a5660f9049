/*
 * Robolectric tests of FeedbackUtils that read back what it handed to the FeedbackSdk stub.
 * Without a FragmentManager, a report must be launched at once, but only when all three arguments
 * are non-empty. With a FragmentManager, the confirm dialog is shown first. Tapping it launches
 * the report and removes the dialog only when the arguments are complete.
 */
package com.zendarel.lib_ring_v2.ringservice.utils;

import static org.junit.Assert.*;

import android.support.v4.app.*;
import android.view.ViewGroup;

import cn.migu.tsg.feedback.FeedbackSdk;

import com.zendarel.user.UserServiceManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUtilsTest {

    private static final String EXT = "[{\"key\":\"page_name\",\"name\":\"页面名称\",\"value\":\"home\"},"
            + "{\"key\":\"content_id\",\"name\":\"ringId\",\"value\":\"42\"}]";

    private final FeedbackSdk sdk = FeedbackSdk.getSdk();

    @Before
    public void setUp() {
        // The stub is a process-wide singleton, so the last intent is cleared for each test's
        // assertNull checks to mean anything.
        sdk.intent = null;
        // The phone number is empty, and the first test expects sdk.phoneNumber to be null
        // afterwards.
        UserServiceManager.setUser("ann", "", "7");
    }

    @Test
    public void reportsAtOnceOnlyWithAllArguments() {
        // An empty idType must launch nothing.
        FeedbackUtils.toFeedbackReportSDK("home", "", "42");
        assertNull(sdk.intent);
        FeedbackUtils.toFeedbackReport(null, "home", "ringId", "42");
        // 0xffe91e63 is an int with the top bit set, so concatenation prints it as a negative
        // decimal, matching themeColor.
        assertEquals("举报 " + 0xffe91e63 + " ann null 7", sdk.title + " " + sdk.themeColor + " "
                + sdk.userName + " " + sdk.phoneNumber + " " + sdk.userId);
        assertEquals("entry_008_004", sdk.intent.getStringExtra("entry_id"));
        assertEquals(EXT, sdk.intent.getStringExtra("ext"));
    }

    @Test
    public void reportsAfterConfirmingOnlyWithAllArguments() {
        assertNotNull(tapReport(""));
        assertNull(sdk.intent);
        assertNull(tapReport("ringId"));
        assertNotNull(sdk.intent);
    }

    private Fragment tapReport(String idType) {
        FragmentManager fragmentManager = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        FeedbackUtils.toFeedbackReport(fragmentManager, "home", idType, "42");
        // Idling the main looper lets the dialog's transaction commit so findFragmentByTag can see
        // it; the second idle does the same for anything the tap triggers.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) fragmentManager.findFragmentByTag("FeedbackDialogFragment").getView()).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return fragmentManager.findFragmentByTag("FeedbackDialogFragment");
    }
}
