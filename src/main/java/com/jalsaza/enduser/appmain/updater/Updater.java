/*
 * Contract for downloading and installing the update. It keeps the expected checksum, size, debug
 * flag and HTML, reports status as the DownloadManager status codes the presenter compares
 * against, and notifies registered listeners of start, progress, success and failure.
 */
package com.jalsaza.enduser.appmain.updater;

public interface Updater {
    /**
     * Status value for an unknown download state, kept apart from the DownloadManager status
     * codes.
     */
    int DOWNLOAD_STATUS_UNKNOWN = -1;

    void requestDownload();

    long getDownloadSize();

    int getDownloadStatus();

    void removeDownloadListener(DownloadListener downloadListener);

    void addDownloadListener(DownloadListener downloadListener);

    void startInstallation();

    void clearEverything();

    void saveMD5(String checksum);

    void saveDebugDownload(boolean debug);

    void saveDownloadSize(long byte_size);

    boolean isDebugDownload();

    boolean isUserTester();

    String getMD5();

    void setUserTester(boolean isUserTester);

    void saveHTML(String html_ca, String html_es, String html_en);

    String getHTML();

    interface DownloadListener {
        void downloadStarted();

        void downloadSuccessfully();

        void downloadFailed();

        void downloadProgress(int progress);


    }
}
