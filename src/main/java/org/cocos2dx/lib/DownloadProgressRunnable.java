/*
 * Carries one progress update for a download task to native code. Run passes the downloader's _id,
 * the task index and the three byte counts to nativeOnProgress unchanged.
 */
package org.cocos2dx.lib;

class DownloadProgressRunnable implements Runnable {
    final Cocos2dxDownloader downloader;

    final int taskIndex;
    final long receivedBytes;
    final long totalBytes;
    final long downloadedSize;

    DownloadProgressRunnable(Cocos2dxDownloader o, int taskIndex, long receivedBytes, long totalBytes, long downloadedSize) {
        downloader = o;
        this.taskIndex = taskIndex;
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
        this.downloadedSize = downloadedSize;
    }

    @Override
    public void run() {
        downloader.nativeOnProgress(downloader._id, taskIndex, receivedBytes, totalBytes, downloadedSize);

    }
}
