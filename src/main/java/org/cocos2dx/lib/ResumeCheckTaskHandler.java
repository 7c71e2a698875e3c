/*
 * Decides how a file download starts. On success it stores, per host, whether the host allows byte
 * ranges in the shared Cocos2dxDownloader._resumingSupport map, then calls createTask with the
 * same downloader, index, url and path. A failure or a cancel instead reports the task as finished
 * to the downloader.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;

/** Learns from a HEAD answer whether the host accepts byte ranges, then starts the file task. */
class ResumeCheckTaskHandler extends AsyncHttpResponseHandler {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    final String host;
    final String url;
    final String path;

    ResumeCheckTaskHandler(Cocos2dxDownloader downloader, int taskIndex, String host, String url, String path) {
        super(true);
        this.downloader = downloader;
        this.taskIndex = taskIndex;
        this.host = host;
        this.url = url;
        this.path = path;
    }

    @Override
    public void onSuccess(int status, Header[] headers, byte[] body) {
        boolean acceptRanges = false;
        // Only the last Accept-Ranges header counts; a missing header or any value other than
        // bytes leaves false.
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase("Accept-Ranges")) {
                acceptRanges = header.getValue().equalsIgnoreCase("bytes");
            }
        }
        Cocos2dxDownloader._resumingSupport.put(host, acceptRanges);
        Cocos2dxDownloader.createTask(downloader, taskIndex, url, path);
    }

    @Override
    public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }

    @Override
    public void onCancel() {
        // A cancel goes through onFailure with status 0, so the task ends with the message
        // java.io.IOException: cancelled.
        onFailure(0, null, null, new IOException("cancelled"));
    }
}
