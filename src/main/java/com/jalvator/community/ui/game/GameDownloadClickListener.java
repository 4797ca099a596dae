/*
 * Starts the download of the package behind the clicked view, reporting to PackageFragment's
 * downloadListener, and records a download event.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.k.http.DownloadManager;

class GameDownloadClickListener implements View.OnClickListener {

    final PackageFragment owner;

    GameDownloadClickListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // PackageFragment maps the view to its package, and the download uses that package's
        // download_url.
        GamePackage model = owner.getPackageOf(v);
        DownloadManager.getInstance().download(model.download_url, owner.downloadListener);
        MtaStatistics.trackDownload(owner.getActivity());
    }
}
