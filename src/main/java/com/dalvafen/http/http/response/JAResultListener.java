package com.dalvafen.http.http.response;

import java.io.IOException;

/**
 * The answer of a cloud API request, handed over on the main thread.
 */
public interface JAResultListener<A, T> {

    void onResultBack(A args, T bean, IOException e);
}
