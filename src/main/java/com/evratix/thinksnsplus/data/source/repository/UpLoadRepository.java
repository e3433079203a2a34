package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.common.net.listener.ProgressRequestBody;
import com.evratix.thinksnsplus.data.beans.UploadTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads files to the server; the upload runs on io and answers on the main thread.
 */
public class UpLoadRepository {

    private final ServiceManager serviceManager;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    /**
     * Sends the file of params, telling listener of the bytes written; answers with its node.
     */
    public Observable<UploadTaskResult> doUploadTask(UploadTaskParams params, ProgressRequestBody.ProgressRequestListener listener) {
        File file = new File(params.filePath);
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("image/*"), file), listener);
        return serviceManager.getSystemClient()
                .uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body),
                        RequestBody.create(MediaType.parse("text/plain"), params.storage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
