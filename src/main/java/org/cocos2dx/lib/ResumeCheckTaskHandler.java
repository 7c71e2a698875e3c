package org.cocos2dx.lib;

import thirdparty.io.stream.core.StreamWriter;

/** Learns from a HEAD answer whether the host accepts byte ranges, then starts the file task. */
class ResumeCheckTaskHandler extends StreamWriter {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    final String host;
    final String url;
    final String path;

    ResumeCheckTaskHandler(Cocos2dxDownloader downloader, int taskIndex, String host, String url, String path) {
        this.downloader = downloader;
        this.taskIndex = taskIndex;
        this.host = host;
        this.url = url;
        this.path = path;
    }

    @Override
    public void onSuccess(int status, c.a.a.a.e_2[] headers) {
        boolean acceptRanges = false;
        for (c.a.a.a.e_2 header : headers) {
            if (header.getName().equalsIgnoreCase("Accept-Ranges")) {
                acceptRanges = header.getValue().equalsIgnoreCase("bytes");
            }
        }
        Cocos2dxDownloader._resumingSupport.put(host, acceptRanges);
        Cocos2dxDownloader.createTask(downloader, taskIndex, url, path);
    }

    @Override
    public void onFailure(int status, Throwable error) {
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }
}
