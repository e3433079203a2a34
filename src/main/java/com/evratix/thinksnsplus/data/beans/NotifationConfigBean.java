/*
 * Holds eight independent boolean switches for notices: sound, reward, comment, chat,
 * mall_selling_commodity, selling_knowledge, answer and adoption. Each is/set pair reads or writes
 * its own field directly, so turning one switch off leaves the rest unchanged. A fresh instance
 * has every switch false, so a switch never set reads as off.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The user's notification settings as the server sends them.
 */
public class NotifationConfigBean implements java.io.Serializable {

    /**
     * The sound switch gates nothing in this class; no other field depends on it.
     */
    public boolean sound;

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean reward;

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public boolean comment;

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean chat;

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean mall_selling_commodity;

    public boolean isMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public void setMall_selling_commodity(boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public boolean selling_knowledge;

    public boolean isSelling_knowledge() {
        return selling_knowledge;
    }

    public void setSelling_knowledge(boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }

    public boolean answer;

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public boolean adoption;

    public boolean isAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }
}
