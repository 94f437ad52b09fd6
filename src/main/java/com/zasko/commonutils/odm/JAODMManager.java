/*
 * Reads the bundled odm.json asset once and keeps the parsed JAGeneral in a public static
 * instance, which other code reaches through mJAODMManager and getJaGeneral(); init must run
 * before any such read.
 */
package com.zasko.commonutils.odm;

import android.content.Context;

import com.google.gson.Gson;
import com.zasko.commonutils.odm.round2.JAGeneral;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The ODM settings shipped with the app, loaded once by the Application class.
 */
public class JAODMManager {

    public static final String ODM_FILE = "odm.json";

    public static JAODMManager mJAODMManager;

    private final JAGeneral mJaGeneral;

    public JAODMManager(JAGeneral jaGeneral) {
        mJaGeneral = jaGeneral;
    }

    public static void init(Context context) {
        // The asset is read as UTF-8, and try-with-resources closes the reader on success and on
        // failure; Gson maps the JSON onto JAGeneral's fields by name.
        try (Reader reader = new InputStreamReader(context.getAssets().open(ODM_FILE), StandardCharsets.UTF_8)) {
            mJAODMManager = new JAODMManager(new Gson().fromJson(reader, JAGeneral.class));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so init fails loudly
            // instead of returning with mJAODMManager left unset.
            throw new IllegalStateException("ODM settings " + ODM_FILE + " unreadable", e);
        }
    }

    public JAGeneral getJaGeneral() {
        return mJaGeneral;
    }
}
