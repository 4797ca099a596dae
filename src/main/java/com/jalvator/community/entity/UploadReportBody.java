/*
 * Carries a report with its reason, details, the reported user, topic id and game address, plus
 * attached files.
 */
package com.jalvator.community.entity;

import java.util.List;

public class UploadReportBody {
    public String report_tid;
    public String report_user;
    public String report_game_url;
    public String reason;
    public String info;
    public List<UploadFile> media;

    /**
     * Argument order differs from field order: user, tid and game fill report_user, report_tid and
     * report_game_url, so callers must pass them in this sequence.
     */
    public UploadReportBody(String reason, String info, String user, String tid, String game, List<UploadFile> media) {
        this.reason = reason;
        this.info = info;
        this.report_user = user;
        this.report_game_url = game;
        this.report_tid = tid;
        this.media = media;
    }
}
