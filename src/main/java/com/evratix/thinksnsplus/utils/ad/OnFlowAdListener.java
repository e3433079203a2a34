/*
 * Single callback taking a feed ad's list position; KSAd fires it on dislike.
 */
package com.evratix.thinksnsplus.utils.ad;

public interface OnFlowAdListener {

    void onClick(int position);
}
