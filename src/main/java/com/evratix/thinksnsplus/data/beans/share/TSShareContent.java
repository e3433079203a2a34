package com.evratix.thinksnsplus.data.beans.share;

import com.evratix.baseproject.share.ShareContent;

/**
 * The content of a share from this app.
 */
public class TSShareContent extends ShareContent {
}
