/*
 * One shared instance from getSdk holds every value passed to the setters and
 * launchFeedbackHomePage in public fields.
 */
package cn.migu.tsg.feedback;

import android.content.Intent;

/**
 * Stand-in for the feedback SDK, which can't be had here: it keeps what it is handed.
 */
public class FeedbackSdk {

    private static final FeedbackSdk SDK = new FeedbackSdk();

    public String title;
    public int themeColor;
    public String userName;
    public String phoneNumber;
    public String userId;
    public Intent intent;

    public static FeedbackSdk getSdk() {
        return SDK;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void launchFeedbackHomePage(Intent intent) {
        this.intent = intent;
    }
}
