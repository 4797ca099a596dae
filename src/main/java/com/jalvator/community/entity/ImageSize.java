/*
 * Stores an image's width and height and tells whether it is portrait, meaning strictly taller
 * than wide, so a square is not portrait.
 */
package com.jalvator.community.entity;

/**
 * 用于储存和操作图片的height和width属性，方便对image的操作.
 */
public class ImageSize {
    public int height;

    public int width;

    public ImageSize(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public boolean isPortrait() {
        return width < height;
    }
}
