/*
 * Carries a download task's final result to native code. It holds the task index, error code,
 * message and response bytes, and run passes them with the downloader's _id to nativeOnFinish.
 */
package org.cocos2dx.lib;

class DownloadFinishRunnable implements Runnable {
    final Cocos2dxDownloader downloader;

    final int taskIndex;

    final int errorCode;

    final String errorMessage;
    final byte[] responseData;

    DownloadFinishRunnable(Cocos2dxDownloader o, int taskIndex, int errorCode, String errorMessage, byte[] responseData) {
        downloader = o;
        this.taskIndex = taskIndex;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.responseData = responseData;
    }

    @Override
    public void run() {
        downloader.nativeOnFinish(downloader._id, taskIndex, errorCode, errorMessage, responseData);
    }
}
