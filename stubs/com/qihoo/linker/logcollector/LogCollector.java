// Stand-in for Qihoo's LogCollector crash-log upload (library not served): accepts the calls and does nothing else.
package com.qihoo.linker.logcollector;

public class LogCollector {

    public static void setDebugDir(String dir) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void upload(boolean wifiOnly) {
    }

    public static void setUpLoad(boolean upload) {
    }
}
