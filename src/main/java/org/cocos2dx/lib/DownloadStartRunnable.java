package org.cocos2dx.lib;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Starts one download. An empty path makes an in-memory data task; otherwise the file goes to a
 * temp file, resumed when the host allows.
 */
final class DownloadStartRunnable implements Runnable {
    final String path;

    final Cocos2dxDownloader downloader;

    final int taskIndex;

    final String url;

    DownloadStartRunnable(String path, Cocos2dxDownloader downloader, int taskIndex, String url) {
        this.path = path;
        this.downloader = downloader;
        this.taskIndex = taskIndex;
        this.url = url;
    }

    @Override
    public void run() {

        StreamState streamState = new StreamState();
        if (path.length() == 0) {
            // Empty path: the body goes to DataTaskHandler and no file is touched.
            streamState.handler = new DataTaskHandler(downloader, taskIndex);
            streamState.handle = downloader._httpClient.get(Cocos2dxHelper.getActivity(), url, streamState.handler);
        }
        // A URI parse failure or a URL with no host breaks out here, leaving the handle null so
        // the error path below runs.
        fileTask:
        if (path.length() != 0) {

            String host;
            try {
                host = new URI(url).getHost();
                if (host == null) {
                    break fileTask;
                }
            } catch (URISyntaxException e) {
                break fileTask;
            }
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }
            Boolean resumingSupported = false;
            Boolean resumeHeadRequest = true;
            // A cached answer for this host skips the check request.
            if (Cocos2dxDownloader._resumingSupport.containsKey(host)) {
                resumingSupported = Cocos2dxDownloader._resumingSupport.get(host);
                resumeHeadRequest = false;
            }

            // Resume support for this host is not known yet: ask the server first
            if (resumeHeadRequest) {
                streamState.handler = new ResumeCheckTaskHandler(downloader, taskIndex, host, url, path);
                streamState.handle = downloader._httpClient.head(Cocos2dxHelper.getActivity(), url, null, null, streamState.handler);
            } else {
                // Data is written to path plus _tempFileNameSufix; FileTaskHandler also gets the
                // final file.
                File tempFile = new File(path + downloader._tempFileNameSufix);
                // A directory at either path, or a parent that cannot be made, leaves the handle
                // null and reports an error.
                if (!tempFile.isDirectory()) {
                    File parentFile = tempFile.getParentFile();
                    if (parentFile.isDirectory() || parentFile.mkdirs()) {
                        File file = new File(path);
                        if (!file.isDirectory()) {
                            streamState.handler = new FileTaskHandler(downloader, taskIndex, tempFile, file);
                            Header[] headers = null;
                            // length() is 0 for a missing file, so a fresh download sends no Range
                            // header.
                            long fileLen = tempFile.length();
                            if (resumingSupported && fileLen > 0) {
                                // Continue from the end of the partial temp file
                                ArrayList<Header> headerList = new ArrayList<Header>();
                                // E.g. 1024 bytes on disk sends "bytes=1024-".
                                headerList.add(new BasicHeader("Range", "bytes=" + fileLen + "-"));
                                headers = headerList.toArray(new Header[headerList.size()]);
                            } else if (fileLen > 0) {
                                // No resume support: empty the stale temp file
                                try {
                                    // If the file cannot be opened, the error is ignored and the
                                    // download still starts.
                                    PrintWriter writer = new PrintWriter(tempFile);
                                    writer.print("");
                                    writer.close();
                                } catch (FileNotFoundException ignored) {
                                }
                            }
                            streamState.handle = downloader._httpClient.get(Cocos2dxHelper.getActivity(), url, headers, null, streamState.handler);
                        }
                    }
                }
            }
        }
        // Every branch without a handle is reported on the GL thread; successful tasks go into
        // _taskMap, where cancel-all finds them.
        if (streamState.handle == null) {
            String errMsg = "Can't create DownloadTask for " + url;

            Cocos2dxHelper.runOnGLThread(new DownloadErrorRunnable(this, errMsg));
        } else {
            downloader._taskMap.put(taskIndex, streamState);
        }
    }
}
