package org.cocos2dx.lib;

import thirdparty.io.stream.core.StreamReader;
import thirdparty.io.stream.core.StreamWriter;

class StreamState {
    long position;
    long count;
    long limit;
    byte[] buffer;
    StreamReader reader = null;
    StreamWriter writer = null;

    StreamState() {
        reset();
    }

    void reset() {
        position = 0;
        count = 0;
        limit = 0;
        buffer = null;
    }
}
