package org.cocos2dx.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import thirdparty.io.stream.core.StreamWriter;

/**
 * Writes a file task's body into the temp file, appended to what is there when the server sent a
 * range (206), and moves it to the final file when complete.
 */
class FileTaskHandler extends StreamWriter {
    final Cocos2dxDownloader downloader;
    final int taskIndex;
    final File tempFile;
    final File file;
    FileOutputStream out;
    long received;
    long base;

    FileTaskHandler(Cocos2dxDownloader downloader, int taskIndex, File tempFile, File file) {
        this.downloader = downloader;
        this.taskIndex = taskIndex;
        this.tempFile = tempFile;
        this.file = file;
    }

    @Override
    public void onResponse(int status, c.a.a.a.e_2[] headers) throws IOException {
        received = status == 206 ? tempFile.length() : 0;
        base = received;
        out = new FileOutputStream(tempFile, status == 206);
    }

    @Override
    public void onBody(byte[] buffer, int length, long total) throws IOException {
        out.write(buffer, 0, length);
        received += length;
        downloader.onProgress(taskIndex, length, received, total < 0 ? total : base + total);
    }

    @Override
    public void onSuccess(int status, c.a.a.a.e_2[] headers) {
        close();
        file.delete();
        if (tempFile.renameTo(file)) {
            downloader.onFinish(taskIndex, 0, null, null);
        } else {
            downloader.onFinish(taskIndex, -1, "Can't rename " + tempFile + " to " + file, null);
        }
    }

    @Override
    public void onFailure(int status, Throwable error) {
        close();
        downloader.onFinish(taskIndex, status, error.toString(), null);
    }

    void close() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }
}
