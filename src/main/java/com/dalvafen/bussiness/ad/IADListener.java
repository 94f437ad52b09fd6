package com.dalvafen.bussiness.ad;

import android.view.View;

/**
 * What a placement tells its host.
 */
public interface IADListener {

    void onAdShow(boolean isSplash, View adView);

    void onAdClick(String actionStatistics);

    /**
     * The splash is over: the host goes on to its next screen.
     */
    void onAdNextStep();
}
