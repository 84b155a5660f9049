/*
 * Opens the feedback SDK's report page for one piece of content, optionally behind a confirmation
 * dialog. toFeedbackReport shows the dialog, whose listener calls toFeedbackReportSDK, or calls
 * that method directly when there is no FragmentManager. toFeedbackReportSDK configures the shared
 * SDK instance, then passes the page name and content id as a JSON string in an Intent extra.
 */
package com.zendarel.lib_ring_v2.ringservice.utils;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.migu.tsg.feedback.FeedbackSdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendarel.dialog.FeedbackDialogFragment;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

public class FeedbackUtils {

    /**
     * 去吐槽
     */
    public static void toFeedbackReport(FragmentManager fragmentManager, final String pageName, final String idType, final String id) {
        if (fragmentManager != null) {
            final FeedbackDialogFragment feedbackDialogFragment = FeedbackDialogFragment.getInstance();
            feedbackDialogFragment.setFeedbackReportListener(new FeedbackDialogFragment.FeedbackReportListener() {
                @Override
                public void feedbackReport() {
                    // If any argument is empty, this returns before the dismiss call, so the
                    // dialog stays open.
                    if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(id)
                            || TextUtils.isEmpty(idType)) {
                        return;
                    }
                    toFeedbackReportSDK(pageName, idType, id);
                    // This runs only after the SDK launch has been requested. The state-loss
                    // variant dismisses even if the host has already saved its state.
                    feedbackDialogFragment.dismissAllowingStateLoss();
                }
            });
            feedbackDialogFragment.show(fragmentManager, "FeedbackDialogFragment");
        } else {
            // Without a FragmentManager there is no dialog; empty arguments make this call a
            // no-op.
            toFeedbackReportSDK(pageName, idType, id);
        }
    }

    /**
     * 去吐槽
     */
    public static void toFeedbackReportSDK(String pageName, String idType, String id) {
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(id)
                || TextUtils.isEmpty(idType)) {
            return;
        }
        // These setters act on the shared SDK instance on every launch.
        FeedbackSdk.getSdk().setTitle("举报");
        FeedbackSdk.getSdk().setThemeColor(0xffe91e63);
        // User details are passed only when non-empty.
        if (!TextUtils.isEmpty(UserServiceManager.getAccountName())) {
            FeedbackSdk.getSdk().setUserName(UserServiceManager.getAccountName());
        }
        if (!TextUtils.isEmpty(UserServiceManager.getPhoneNumber())) {
            FeedbackSdk.getSdk().setPhoneNumber(UserServiceManager.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(UserServiceManager.getUid())) {
            FeedbackSdk.getSdk().setUserId(UserServiceManager.getUid());
        }
        // For example, pageName "home", idType "ringId" and id "42" give two entries: {key
        // page_name, value home} and {key content_id, name ringId, value 42}. The idType becomes
        // the second entry's name.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key", "page_name");
        jsonObject.addProperty("name", "页面名称");
        jsonObject.addProperty("value", pageName);
        JsonObject contentIdObject = new JsonObject();
        contentIdObject.addProperty("key", "content_id");
        contentIdObject.addProperty("name", idType);
        contentIdObject.addProperty("value", id);
        jsonArray.add(jsonObject);
        jsonArray.add(contentIdObject);
        Intent intent = new Intent();
        intent.putExtra("entry_id", "entry_008_004");
        intent.putExtra("ext", jsonArray.toString());
        LogUtils.d("FeedbackReport--->" + jsonArray.toString());
        FeedbackSdk.getSdk().launchFeedbackHomePage(intent);
    }
}
