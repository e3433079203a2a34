package com.evratix.thinksnsplus.widget.comment;

/**
 * The circle line under a feed row.
 */
public class DynamicListCircleView {

    /**
     * Told when the circle's follow button is tapped.
     */
    public interface OnCircleFollowClickLisenter {

        void onCircleFollowClick(int position);
    }
}
