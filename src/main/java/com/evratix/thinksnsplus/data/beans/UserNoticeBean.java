/*
 * Models one notice as a tree of small beans. The top level holds a creation-time string and a
 * DataBean, which points to the sender, the log and the content objects, each reached through
 * getters. Images, icons, video covers and topic logos all share FileBean, so one vendor-plus-url
 * shape serves every picture. Any link in the chain may be null, so a reader such as
 * getData().getFeed().getVideo().getCover() must check each step.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * A notice to the user as the server sends it: who did what (the reward's log) to which content
 * (a feed or a circle topic), and when.
 */
public class UserNoticeBean implements java.io.Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Only sender has a setter; log, feed and topic are set through their public fields. Nothing
     * here requires feed or topic to be filled.
     */
    public static class DataBean implements java.io.Serializable {
        public UserInfoBean sender;
        public LogBean log;
        public FeedBean feed;
        public TopicBean topic;

        public UserInfoBean getSender() {
            return sender;
        }

        public void setSender(UserInfoBean sender) {
            this.sender = sender;
        }

        public LogBean getLog() {
            return log;
        }

        public FeedBean getFeed() {
            return feed;
        }

        public TopicBean getTopic() {
            return topic;
        }
    }

    /**
     * What was given: its name, how many, and its icon.
     */
    public static class LogBean implements java.io.Serializable {
        public String name;
        /**
         * A long, so large counts fit; it is 0 when not set.
         */
        public long numbers;
        public FileBean icon;

        public String getName() {
            return name;
        }

        public long getNumbers() {
            return numbers;
        }

        public FileBean getIcon() {
            return icon;
        }
    }

    /**
     * A stored file: its storage vendor and address.
     */
    public static class FileBean implements java.io.Serializable {
        public String vendor;
        public String url;

        public String getVendor() {
            return vendor;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class FeedBean implements java.io.Serializable {
        public long id;
        /**
         * The content's author and category, which its page needs.
         */
        public long user_id;
        /**
         * A String, unlike the long ids beside it, so compare it with equals rather than ==.
         */
        public String category_id;
        public String feed_content;
        /**
         * May be null as well as empty; each image carries its own vendor and url.
         */
        public List<FileBean> images;
        public VideoBean video;

        public long getId() {
            return id;
        }

        public String getFeed_content() {
            return feed_content;
        }

        public List<FileBean> getImages() {
            return images;
        }

        public VideoBean getVideo() {
            return video;
        }
    }

    public static class VideoBean implements java.io.Serializable {
        public FileBean cover;

        public FileBean getCover() {
            return cover;
        }
    }

    public static class TopicBean implements java.io.Serializable {
        public FileBean logo;

        public FileBean getLogo() {
            return logo;
        }
    }
}
