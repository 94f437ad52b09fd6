/*
 * Follows a recording through its start, its per-channel duration and its saved path.
 */
package com.dalvafen.bussiness.listener;

public interface RecordCallback {

    void onRecording(int duration, int channel);

    void onRecordStart();

    void onRecordStop(String path, boolean autoStop);
}
