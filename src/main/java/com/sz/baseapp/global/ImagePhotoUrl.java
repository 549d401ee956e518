/*
 * Builds a full image address by putting a fixed image host before a relative path.
 */
package com.sz.baseapp.global;

public class ImagePhotoUrl {
    public static int PRODUCT_ID;
    public static int ORDER_ID;

    public static String getImageUrl(String url) {
        return "https://image.appserver.example/" + url;
    }
}
