package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AccountBean;

/**
 * The accounts this device has signed in with, to pick one from.
 */
public class AccountAdapter {

    /**
     * Told which account was picked.
     */
    public interface OnItemSelectListener {
        void onItemSelect(AccountBean accountBean);
    }
}
