package org.cocos2dx.lib;

import java.util.HashMap;

import com.loopj.android.http.AsyncHttpClient;

/** The engine's downloader: data tasks into memory, file tasks into a temp file that is resumed. */
public class Cocos2dxDownloader {
    /** Whether each host accepts byte ranges, as its answer to the first HEAD request said. */
    static HashMap<String, Boolean> _resumingSupport = new HashMap<String, Boolean>();

    int _id;
    AsyncHttpClient _httpClient;
    String _tempFileNameSufix;
    final HashMap<Integer, StreamState> _taskMap = new HashMap<Integer, StreamState>();

    public static Cocos2dxDownloader createDownloader(int id, int timeoutInSeconds, String tempFileNameSufix) {
        Cocos2dxDownloader downloader = new Cocos2dxDownloader();
        downloader._id = id;
        downloader._httpClient = new AsyncHttpClient();
        downloader._httpClient.setTimeout(timeoutInSeconds * 1000);
        // A failed request is reported at once, not retried.
        downloader._httpClient.setMaxRetriesAndTimeout(0, 0);
        downloader._httpClient.setEnableRedirects(true);
        downloader._tempFileNameSufix = tempFileNameSufix;
        return downloader;
    }

    public static void createTask(Cocos2dxDownloader downloader, int taskId, String url, String path) {
        Cocos2dxHelper.getActivity().runOnUiThread(new DownloadStartRunnable(path, downloader, taskId, url));
    }

    public static void cancelAllRequests(Cocos2dxDownloader downloader) {
        Cocos2dxHelper.getActivity().runOnUiThread(new CancelAllTasksRunnable(downloader));
    }

    void onProgress(int taskId, long receivedBytes, long totalReceived, long totalExpected) {
        Cocos2dxHelper.runOnGLThread(new DownloadProgressRunnable(this, taskId, receivedBytes, totalReceived, totalExpected));
    }

    void onFinish(final int taskId, int errorCode, String errorMessage, byte[] data) {
        // _taskMap belongs to the UI thread, where tasks are put in and cancelled.
        Cocos2dxHelper.getActivity().runOnUiThread(() -> _taskMap.remove(taskId));
        Cocos2dxHelper.runOnGLThread(new DownloadFinishRunnable(this, taskId, errorCode, errorMessage, data));
    }

    native void nativeOnProgress(int id, int taskId, long receivedBytes, long totalReceived, long totalExpected);

    native void nativeOnFinish(int id, int taskId, int errorCode, String errorMessage, byte[] data);
}
