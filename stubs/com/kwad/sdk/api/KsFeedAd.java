package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a Kuaishou feed ad. Its view is a plain amber box with the word "Ad" and a dark "x"
 * control: attached to a window it reports onAdShow, a click reports onAdClicked, and the x
 * onDislikeClicked.
 */
public class KsFeedAd {
    private AdInteractionListener mListener;
    private View mFeedView;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig videoPlayConfig) {
        // The stand-in plays no video.
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public View getFeedView(Context context) {
        if (mFeedView == null) {
            LinearLayout box = new LinearLayout(context);
            box.setBackgroundColor(Color.rgb(255, 213, 79));
            TextView word = new TextView(context);
            word.setText("Ad");
            word.setTextColor(Color.BLACK);
            box.addView(word, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView dislike = new TextView(context);
            dislike.setText("x");
            dislike.setTextColor(Color.WHITE);
            dislike.setBackgroundColor(Color.DKGRAY);
            box.addView(dislike);
            box.setOnClickListener(v -> mListener.onAdClicked());
            dislike.setOnClickListener(v -> mListener.onDislikeClicked());
            box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            mFeedView = box;
        }
        return mFeedView;
    }
}
