/*
 * Streams a file download to disk instead of into memory. For a 2xx response, sendResponseMessage
 * copies the body into the temp file on the request thread and reports progress for each chunk. A
 * 206 response adds to the bytes already in the file. Once copying ends, onSuccess moves the temp
 * file over the final file. Other statuses, errors and cancellation reach the downloader through
 * onFailure with the status and error text.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes a file task's body into the temp file, appended to what is there when the server sent a
 * range (206), and moves it to the final file when complete.
 */
class FileTaskHandler extends AsyncHttpResponseHandler {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    final File tempFile;
    final File file;

    FileTaskHandler(Cocos2dxDownloader downloader, int taskIndex, File tempFile, File file) {
        super(true);
        this.downloader = downloader;
        this.taskIndex = taskIndex;
        this.tempFile = tempFile;
        this.file = file;
    }

    /** Runs on the request's thread: a 2xx body goes into the temp file instead of into memory. */
    @Override
    public void sendResponseMessage(HttpResponse response) throws IOException {
        int status = response.getStatusLine().getStatusCode();
        // Statuses of 300 and above take the library's default path, which ends in onFailure.
        if (status >= HttpStatus.SC_MULTIPLE_CHOICES) {
            super.sendResponseMessage(response);
            return;
        }
        HttpEntity entity = response.getEntity();
        boolean append = status == HttpStatus.SC_PARTIAL_CONTENT;
        // With a 206 the count starts at the bytes already in the temp file. For 1000 bytes on
        // disk and a content length of 500, received starts at 1000 and total is 1500.
        long received = append ? tempFile.length() : 0;
        // -1 tells the downloader the total size is unknown.
        long total = entity.getContentLength() < 0 ? -1 : received + entity.getContentLength();
        byte[] buffer = new byte[BUFFER_SIZE];
        // Both streams are closed even when reading or writing throws, and the IOException then
        // passes to the caller without any success message.
        try (InputStream in = entity.getContent(); FileOutputStream out = new FileOutputStream(tempFile, append)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                received += n;
                downloader.onProgress(taskIndex, n, received, total);
            }
        }
        // The body is null because it is already on disk.
        sendSuccessMessage(status, response.getAllHeaders(), null);
    }

    @Override
    public void onSuccess(int status, Header[] headers, byte[] body) {
        // Deleting the target first lets renameTo succeed where an existing file would block it;
        // the result of the delete is not checked.
        file.delete();
        if (tempFile.renameTo(file)) {
            downloader.onFinish(taskIndex, 0, null, null);
        } else {
            // A failed rename is reported with error code -1 and both paths.
            downloader.onFinish(taskIndex, -1, "Can't rename " + tempFile + " to " + file, null);
        }
    }

    @Override
    public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }

    @Override
    public void onCancel() {
        // A cancelled task reaches the downloader as a failure with status 0, and the temp file is
        // left in place.
        onFailure(0, null, null, new IOException("cancelled"));
    }
}
