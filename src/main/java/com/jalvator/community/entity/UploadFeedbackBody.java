/*
 * Carries feedback text, contact details and attached files; the constructor stores the given
 * media list reference as passed.
 */
package com.jalvator.community.entity;

import java.util.List;

public class UploadFeedbackBody {
    public String text;
    public String contact;
    public List<UploadFile> media;

    public UploadFeedbackBody(String text, String contact, List<UploadFile> media) {
        this.contact = contact;
        this.text = text;
        this.media = media;
    }
}
