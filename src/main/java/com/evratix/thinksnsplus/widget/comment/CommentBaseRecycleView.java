package com.evratix.thinksnsplus.widget.comment;

/**
 * The comment rows under a content.
 */
public class CommentBaseRecycleView {

    /**
     * Told when the state line of a comment (sending, failed) is tapped.
     */
    public interface OnCommentStateClickListener<T> {

        void onCommentStateClick(T comment, int position);
    }
}
