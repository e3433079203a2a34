package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionPropertyBean as the server sends it: one change of the current health money.
 */
public class PensionPropertyBean implements java.io.Serializable {

    public String name;

    public String created_at;

    public String amount;
}
