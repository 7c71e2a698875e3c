/*
 * Cancels the request handle of every task recorded in the downloader's _taskMap.
 */
package org.cocos2dx.lib;

import java.util.Iterator;
import java.util.Map.Entry;

final class CancelAllTasksRunnable implements Runnable {
    final Cocos2dxDownloader downloader;

    CancelAllTasksRunnable(Cocos2dxDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        // Cancels each task's request, skipping null handles; entries stay in _taskMap.
        Iterator<Entry<Integer, StreamState>> it = this.downloader._taskMap.entrySet().iterator();
        while (it.hasNext()) {
            // Each value is the StreamState that DownloadStartRunnable stored, holding the task's
            // handler and request handle.
            StreamState task = it.next().getValue();

            if (task.handle != null) {
                task.handle.cancel(true);
            }
        }

    }
}
