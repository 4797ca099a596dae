/*
 * Lists game packages, each row showing one action set chosen from the package's flags, whether
 * its app is installed, and its download state in DownloadManager. getStatus maps a package to a
 * state code, and bind turns that code into button visibility plus, in edit mode, a review-status
 * badge. Click handling comes from listener fields that each holder copies into its binding once
 * in its constructor, so the setters must be called before rows are created. Helpers find rows by
 * id or download URL and redraw or remove them.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListGameBinding;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.PackageUtils;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.tool.R;

public class GamePackageAdapter extends RecyclerListAdapter<GamePackageAdapter.ViewHolder,GamePackage> {

    /**
     * Listener fields are read only when a ViewHolder is constructed; a later setter call does not
     * reach rows that already exist.
     */
    private View.OnClickListener installListener;
    private View.OnClickListener downloadListener;
    private View.OnClickListener openListener;
    private View.OnClickListener shareListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener pauseListener;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener deleteListener;

    /**
     * Position of the first package with this download URL, or -1 when none matches.
     */
    private int indexOfDownloadUrl(String downloadUrl) {
        for (int i = 0; i < getItemCount(); i++) {
            GamePackage gp = getItem(i);
            if (TextUtils.equals(gp.download_url, downloadUrl)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same match as indexOfDownloadUrl, but returns the package itself, or null.
     */
    public GamePackage findByDownloadUrl(String downloadUrl) {
        for (GamePackage gp : items) {
            if (TextUtils.equals(gp.download_url, downloadUrl)) {
                return gp;
            }
        }
        return null;
    }

    /**
     * Clears the failure flag and download URL of the first package with this id and redraws its
     * row, so getStatus no longer returns 5; an apk-enabled package without h5 then maps to state
     * 0.
     */
    public void resetPackageById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            GamePackage gp = getItem(i);
            if (TextUtils.equals(gp.id, id)) {
                gp.package_fail = 0;
                gp.download_url = null;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Redraws the row for this URL so bind re-reads DownloadManager; when no row matches, the -1
     * from the lookup is passed on as is.
     */
    public void resetByDownloadUrl(String downloadUrl) {
        notifyItemChanged(indexOfDownloadUrl(downloadUrl));
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setPauseListener(View.OnClickListener pauseListener) {
        this.pauseListener = pauseListener;
    }

    public void setShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_game, parent, false);
        return new ViewHolder(v);
    }

    public void setOpenListener(View.OnClickListener openListener) {
        this.openListener = openListener;
    }

    public void setDownloadListener(View.OnClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Smallest nonzero package score, or 0: scores 0, 9, 3 leave 3.
     */
    public long getTopScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long topScore = 0;
        for (GamePackage gp : items) {
            if (gp.score != 0 && (topScore == 0 || topScore > gp.score)) {
                topScore = gp.score;
            }
        }
        return topScore;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, GamePackage item) {
        holder.bind(position, item);
    }

    /**
     * When status is 1, flips is_show between 0 and 1 on the passed object, leaving other is_show
     * values alone, then redraws the first row with the same id so the edit-mode badge swaps
     * between the private and public images.
     */
    public void refreshPackage(GamePackage gp) {
        if (gp.status == 1) {
            if (gp.is_show == 0) {
                gp.is_show = 1;
            } else if (gp.is_show == 1) {
                gp.is_show = 0;
            }
        }
        for (int i = 0; i < getItemCount(); i++) {
            GamePackage temp = getItem(i);
            if (TextUtils.equals(temp.id, gp.id)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setInstallListener(View.OnClickListener installListener) {
        this.installListener = installListener;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Chooses in bind between showing the review badge and hiding the badge, fail and play
     * buttons.
     */
    private boolean editMode;

    /**
     * Removes the first package with this id and animates that removal.
     */
    public void removeById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            GamePackage gamePackage = getItem(i);
            if (TextUtils.equals(gamePackage.id, id)) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Holds the row binding; PackageToggleListener reads it to toggle the row's loading flag.
     */
    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListGameBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListGameBinding.bind(itemView);
            // The binding's slots are named apart from the views they serve (slot -> view):
            // download -> updateButton, cancel -> downloadButton, detail -> playButton,
            // open -> cancelButton, share -> detailButton, play -> openButton,
            // more -> shareButton, update -> moreButton; each view gets the listener of its action.
            binding.setOnDownloadClickListener(deleteListener);
            binding.setOnCancelClickListener(downloadListener);
            binding.setOnDetailClickListener(cancelListener);
            // Each holder gets its own PackageToggleListener tied to this holder's binding, unlike
            // the shared listener fields.
            binding.setOnOpenClickListener(new PackageToggleListener(this, GamePackageAdapter.this));
            binding.setOnShareClickListener(openListener);
            binding.setOnPlayClickListener(cancelListener);
            binding.setOnMoreClickListener(shareListener);
            binding.setOnUpdateClickListener(shareListener);
            binding.setOnInstallClickListener(itemClickListener);
            // These two views take their listeners directly rather than through binding variables.
            binding.pauseButton.setOnClickListener(installListener);
            binding.failButton.setOnClickListener(pauseListener);
        }

        void bind(int position, GamePackage item) {
            binding.setGamePackage(item);
            // Clears any loading flag a PackageToggleListener click left on this reused row.
            binding.setLoading(false);
            // Each case below sets all nine buttons, so nothing shown for a recycled row's earlier
            // package survives; getStatus returns only 0 to 5, so the default branch is not
            // reached.
            int status = getStatus(item);
            switch (status) {

                // State 0 shows only playButton.
                case 0:

                    binding.downloadButton.setVisibility(View.GONE);
                    binding.installButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.failButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.VISIBLE);
                    binding.openButton.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.GONE);
                    break;
                // Downloadable: downloadButton and moreButton.
                case 1:

                    binding.downloadButton.setVisibility(View.VISIBLE);
                    binding.installButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.failButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.openButton.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.VISIBLE);
                    break;
                // Downloading: cancel, share and pause buttons, with the pause label following
                // DownloadManager.isRunning.
                case 2:

                    binding.downloadButton.setVisibility(View.GONE);
                    binding.installButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    binding.shareButton.setVisibility(View.VISIBLE);
                    binding.pauseButton.setVisibility(View.VISIBLE);
                    binding.failButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.openButton.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.GONE);
                    // isPaused reports a running download, so paused is true while it runs and
                    // the button then shows pause.
                    boolean paused = isPaused(item);
                    binding.pauseButton.setSelected(paused);
                    if (paused) {
                        binding.pauseButton.setText(R.string.pause);
                    } else {
                        binding.pauseButton.setText(R.string.start_continue);
                    }
                    break;
                // Downloaded: installButton and moreButton.
                case 3:

                    binding.downloadButton.setVisibility(View.GONE);
                    binding.installButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.failButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.openButton.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.VISIBLE);
                    break;

                // Open state: openButton and moreButton.
                case 4:

                    binding.downloadButton.setVisibility(View.GONE);
                    binding.installButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.failButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.openButton.setVisibility(View.VISIBLE);
                    binding.moreButton.setVisibility(View.VISIBLE);
                    break;
                // Failed: only failButton.
                case 5:

                    binding.downloadButton.setVisibility(View.GONE);
                    binding.installButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.failButton.setVisibility(View.VISIBLE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.openButton.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
            // Edit mode adds a badge from the review fields: status 0 and 2 each pick a drawable,
            // under status 1 an is_show of 0 or 1 picks private or public, and any other value
            // shows a transparent image.
            if (editMode) {
                switch (item.status) {
                    case 0:
                        binding.statusImage.setImageResource(R.drawable.game_state_examine);
                        break;
                    case 1:
                        switch (item.is_show) {
                            case 0:
                                binding.statusImage.setImageResource(R.drawable.game_state_private);
                                break;
                            case 1:
                                binding.statusImage.setImageResource(R.drawable.game_state_public);
                                break;
                            default:
                                binding.statusImage.setImageResource(android.R.color.transparent);
                                break;
                        }
                        break;
                    case 2:
                        binding.statusImage.setImageResource(R.drawable.game_state_reject);
                        break;
                    default:
                        binding.statusImage.setImageResource(android.R.color.transparent);
                        break;
                }
            } else {
                // Outside edit mode the badge is hidden and the fail and play buttons are forced
                // off after the switch, so states 0 and 5 end with no buttons visible.
                binding.failButton.setVisibility(View.GONE);
                binding.playButton.setVisibility(View.GONE);
                binding.statusImage.setVisibility(View.GONE);
            }
            // Flushes the bound package now so the row is complete before it is drawn.
            binding.executePendingBindings();
        }

        /**
         * Complete means DownloadManager has finished this URL at the package's size.
         */
        boolean isDownloaded(GamePackage gp) {
            return DownloadManager.getInstance().isComplete(gp.download_url, gp.size);
        }

        /**
         * Asks PackageUtils whether package_name is installed, using the application instance as
         * context.
         */
        boolean isInstalled(GamePackage gp) {
            return PackageUtils.isPackageInstalled(BaseApplication.instance, gp.package_name);
        }

        boolean isPaused(GamePackage gp) {
            return DownloadManager.getInstance().isRunning(gp.download_url);
        }

        // 0: play, 1: downloadable, 2: downloading, 3: downloaded, 4: open, 5: failed
        int getStatus(GamePackage item) {
            // The failure flag is checked first, so package_fail 1 gives 5 whatever the other
            // fields hold.
            if (item.package_fail == 1) {
                return 5;
            }
            // For h5 packages the game URL alone decides, empty giving 0 and present giving 4, and
            // no apk or download check runs.
            if (item.h5_enable == 1 && TextUtils.isEmpty(item.gameUrl)) {
                return 0;
            }
            if (item.h5_enable == 1 && !TextUtils.isEmpty(item.gameUrl)) {
                return 4;
            }
            // An apk-enabled package with an empty download URL also maps to 0, before install or
            // download state is checked.
            if (item.apk_enable == 1 && TextUtils.isEmpty(item.download_url)) {
                return 0;
            }
            // From here the order matters: installed beats a finished download, which beats one
            // DownloadManager still holds; an apk with a URL, not installed and complete at its
            // size, gives 3.
            if (isInstalled(item)) {
                return 4;
            }
            if (isDownloaded(item)) {
                return 3;
            }
            if (DownloadManager.getInstance().contains(item.download_url)) {
                return 2;
            }
            // Not installed, not downloaded and not held by DownloadManager, so a download is
            // offered.
            return 1;
        }

    }

    /**
     * Takes effect when rows are next bound; no notification is sent here.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
