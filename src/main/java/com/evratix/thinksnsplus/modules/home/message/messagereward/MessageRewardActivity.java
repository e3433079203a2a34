package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;

/**
 * The rewards given to the user's contents, as the reward notification opens them.
 */
public class MessageRewardActivity extends MessageCommentActivity {

    @Override
    protected String noticeType() {
        return "reward";
    }
}
