/*
 * Told that playback has completed; the call carries no details.
 */
package com.dalvafen.bussiness.listener;

public interface OnPlayCompletionListener {

    void onPlayCompletion();
}
