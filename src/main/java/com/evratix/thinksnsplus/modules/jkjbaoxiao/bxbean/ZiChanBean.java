/*
 * One record holding a name, a creation time and a display text, all as strings. MyJkjAdapter
 * shows these three values, and the class is Serializable.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * ZiChanBean as the server sends it: one health-money record.
 */
public class ZiChanBean implements java.io.Serializable {

    private String name;

    /**
     * Keeps the snake_case name and stays an unparsed string. MyJkjAdapter shows it as is.
     */
    private String created_at;

    private String text;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
