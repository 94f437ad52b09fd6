package com.dalvafen.bussiness.ad;

/**
 * An ad placement of one platform.
 */
public interface IAD {

    boolean isLoaded();

    /**
     * The exposure type of the platform that serves this ad.
     */
    int getType();

    void setADListener(IADListener listener);
}
