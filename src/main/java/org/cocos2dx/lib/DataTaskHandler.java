/*
 * Handles the response of an in-memory download task and reports to Cocos2dxDownloader under the
 * task's index. Progress calls give the bytes new since the last call and the running total.
 * Success passes the body with error code 0. Failure passes the HTTP status and the error text,
 * and cancellation is treated as a failure with status 0.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;

/** Collects the body of a data task in memory and hands it to the engine when complete. */
class DataTaskHandler extends AsyncHttpResponseHandler {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    long received;

    DataTaskHandler(Cocos2dxDownloader downloader, int taskIndex) {
        // true makes the library deliver callbacks on its pool thread instead of through a looper.
        super(true);
        this.downloader = downloader;
        this.taskIndex = taskIndex;
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // Converts the running total into the bytes since the last call: after 4096 and then
        // 10240, the second call reports 6144.
        downloader.onProgress(taskIndex, bytesWritten - received, bytesWritten, totalSize);
        received = bytesWritten;
    }

    @Override
    public void onSuccess(int status, Header[] headers, byte[] body) {
        downloader.onFinish(taskIndex, 0, null, body);
    }

    @Override
    public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }

    @Override
    public void onCancel() {
        // A cancelled task reaches the downloader as a failure with status 0 and the text of this
        // exception.
        onFailure(0, null, null, new IOException("cancelled"));
    }
}
