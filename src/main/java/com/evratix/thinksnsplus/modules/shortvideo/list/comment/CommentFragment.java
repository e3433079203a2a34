package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

/**
 * The comments of a short video.
 */
public class CommentFragment {

    /**
     * Told when the comment count of a content changes.
     */
    public interface OnCommentCountUpdateListener {

        void onCommentCountUpdate(long count);
    }
}
