/*
 * Holds an image name and URL as public fields with getters; the no-argument constructor leaves
 * both null.
 */
package com.zalrefen.media.newslink;

public class ImageUploadInfo {

    public String imageName;

    public String imageURL;

    public ImageUploadInfo() {

    }

    public ImageUploadInfo(String name, String url) {

        this.imageName = name;

        this.imageURL = url;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getImageURL() {
        return this.imageURL;
    }
}
