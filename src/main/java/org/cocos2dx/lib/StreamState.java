/*
 * Mutable holder for one stream's read position, count, limit and byte buffer, plus its HTTP
 * request handle and response handler; the constructor starts it in the reset state.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

class StreamState {
    long position;
    long count;
    long limit;
    byte[] buffer;
    RequestHandle handle = null;
    AsyncHttpResponseHandler handler = null;

    StreamState() {
        reset();
    }

    /**
     * Leaves handle and handler untouched, so a reset stream keeps its request and handler.
     */
    void reset() {
        position = 0;
        count = 0;
        limit = 0;
        buffer = null;
    }
}
