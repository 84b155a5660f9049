/*
 * Shows a dialog whose only view is a button labelled 举报. A caller gets a new instance from
 * getInstance and must set a FeedbackReportListener before the button is tapped. A tap only
 * forwards to that listener's feedbackReport, which decides what happens next.
 */
package com.zendarel.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.*;
import android.widget.Button;

/**
 * Asks the user to confirm a report ("举报").
 */
public class FeedbackDialogFragment extends DialogFragment implements View.OnClickListener {

    private FeedbackReportListener feedbackReportListener;

    public static FeedbackDialogFragment getInstance() {
        return new FeedbackDialogFragment();
    }

    public void setFeedbackReportListener(FeedbackReportListener feedbackReportListener) {
        this.feedbackReportListener = feedbackReportListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button built in code is the whole layout, so no XML is inflated and the container is
        // never used.
        Button button = new Button(getActivity());
        button.setText("举报");
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        // The listener field starts null, so a tap before setFeedbackReportListener throws
        // NullPointerException.
        feedbackReportListener.feedbackReport();
    }

    public interface FeedbackReportListener {
        void feedbackReport();
    }
}
