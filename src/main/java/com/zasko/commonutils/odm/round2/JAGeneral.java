/*
 * Holds the parsed ODM settings, with one AdvertBean for each ad platform; Gson fills the private
 * fields by their names, so each field name must match its JSON key.
 */
package com.zasko.commonutils.odm.round2;

import java.util.List;

/**
 * The general part of the ODM settings.
 */
public class JAGeneral {

    /**
     * A key absent from the JSON leaves its field at the Java default: advert and the strings stay
     * null, type stays 0 and enable stays false.
     */
    private List<AdvertBean> advert;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    /**
     * One ad platform's ids, matched by its ODM type.
     */
    public static class AdvertBean {
        private int type;
        private String id;
        private String key;
        private boolean enable;
        private String splash;
        private String nativeId;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public boolean isEnable() {
            return enable;
        }

        public String getSplash() {
            return splash;
        }

        public String getNativeId() {
            return nativeId;
        }
    }
}
