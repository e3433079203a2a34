/*
 * Wraps another OkHttp request body and reports upload progress. Type and length come straight
 * from the wrapped body. writeTo sends the wrapped body's bytes through a counting sink that calls
 * the listener after each chunk reaches the real sink.
 */
package com.evratix.common.net.listener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that reports how many of its bytes have been written.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Told after each written chunk; done is true once every byte is written.
     */
    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    private final RequestBody requestBody;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing, so every progress call reports the same total. If the wrapped
        // body reports -1 for an unknown length, done is never true.
        long contentLength = contentLength();
        Sink counting = new ForwardingSink(sink) {
            // Belongs to the anonymous sink, so each writeTo call counts from zero.
            long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                listener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        requestBody.writeTo(buffered);
        // The buffer holds bytes until flushed. Without this, the last chunk would not reach the
        // counting sink or the listener.
        buffered.flush();
    }
}
