/*
 * Reports a download task that could not be created. DownloadStartRunnable posts it to the GL
 * thread, and it calls nativeOnFinish with error code 0, the message and null data.
 */
package org.cocos2dx.lib;

class DownloadErrorRunnable implements Runnable {
    final DownloadStartRunnable task;
    final String message;

    DownloadErrorRunnable(DownloadStartRunnable task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {

        task.downloader.nativeOnFinish(task.downloader._id, task.taskIndex, 0 /* errCode */, message, null);

    }
}
