/*
 * Holds question-and-answer pairs as ListBean entries. The outer class has no fields of its own.
 * Both classes are Serializable, so they can be passed wherever a Serializable is accepted.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * CjwtBean as the server sends it.
 */
public class CjwtBean implements java.io.Serializable {

    /**
     * ListBean as the server sends it.
     */
    public static class ListBean implements java.io.Serializable {
        /**
         * Public and paired with a getter and setter, so it can be read or written either way.
         */
        public String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String question;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
