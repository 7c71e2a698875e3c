package org.cocos2dx.lib;

import java.io.ByteArrayOutputStream;

import thirdparty.io.stream.core.StreamWriter;

/** Collects the body of a data task in memory and hands it to the engine when complete. */
class DataTaskHandler extends StreamWriter {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    final ByteArrayOutputStream body = new ByteArrayOutputStream();

    DataTaskHandler(Cocos2dxDownloader downloader, int taskIndex) {
        this.downloader = downloader;
        this.taskIndex = taskIndex;
    }

    @Override
    public void onBody(byte[] buffer, int length, long total) {
        body.write(buffer, 0, length);
        downloader.onProgress(taskIndex, length, body.size(), total);
    }

    @Override
    public void onSuccess(int status, c.a.a.a.e_2[] headers) {
        downloader.onFinish(taskIndex, 0, null, body.toByteArray());
    }

    @Override
    public void onFailure(int status, Throwable error) {
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }
}
