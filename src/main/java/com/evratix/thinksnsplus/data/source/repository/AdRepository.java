package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * The ad waterfalls the server configures: which ad SDKs serve a placement, in which order.
 */
public class AdRepository {

    private final SystemRepository systemRepository;

    public AdRepository(SystemRepository systemRepository) {
        this.systemRepository = systemRepository;
    }

    /**
     * The waterfall of a task or placement id.
     */
    public void getAdFlow(String id, Subscriber<AdFlowBean> subscriber) {
        systemRepository.getAdList(id).subscribe(subscriber);
    }

    /**
     * The feed ads of a type.
     */
    public void getFlowAds(String type, Subscriber<ArrayList<AdFlowBean.AdInfo>> subscriber) {
        systemRepository.getAdListByType(type).subscribe(subscriber);
    }
}
