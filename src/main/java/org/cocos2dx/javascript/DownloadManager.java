/*
 * Downloads files from URLs to local paths on background threads and reports each result to
 * JavaScript. downLoadFile keeps one DownloadInfo per URL in infos and starts a DownloadThread
 * unless that URL is already loading. The thread copies the stream into the file and calls
 * downloadFileResult, which moves the entry to loaded or back to idle and calls
 * window.platform.gpDownloadFileResult. Both synchronized methods lock this manager, so state
 * changes from callers and threads do not interleave.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
    private Context context = null;
    private final static String logKey = "DownloadManager";
    private final static String bridgeKey = "platform";
    /**
     * Keyed by URL. No entry is ever removed, so later downloads of a URL always write to the
     * first filePath given for it.
     */
    private Map<String, DownloadInfo> infos = null;

    private enum DownloadState{
        idle,
        loading,
        loaded,
    }

    //下载信息
    private class DownloadInfo{
        public String url;
        public DownloadState state;
        public String filePath;
        public DownloadInfo(String url, String filePath, String tag){
            this.url = url;
            this.filePath = filePath;
            this.state = DownloadState.idle;
        }
    }

    //下载文件结果
    private synchronized void downloadFileResult(String url, boolean isSuccess){
        // Runs on the download thread. A URL with no entry is still reported to JavaScript; after
        // a failure the entry is idle again, so a later downLoadFile retries it.
        if (infos.containsKey(url)){
            DownloadInfo downloadInfo = infos.get(url);
            if (isSuccess){
                downloadInfo.state = DownloadState.loaded;
            }else{
                downloadInfo.state = DownloadState.idle;
            }
        }

        // For url u and success this runs window.platform.gpDownloadFileResult('u',true).
        BridgeUtil.runJs(bridgeKey, "gpDownloadFileResult", url, isSuccess);
    }

    public DownloadManager(Context context){
        this.context = context;
        this.infos = new HashMap<String, DownloadInfo>();
    }

    public void init(){

    }

    public synchronized void downLoadFile(String url, String filePath, String tag){
        DownloadInfo downloadInfo;
        // A repeated URL reuses its entry, and the filePath and tag passed with the repeat are
        // ignored.
        if (infos.containsKey(url)){
             downloadInfo = infos.get(url);
        }else{
            downloadInfo = new DownloadInfo(url, filePath, tag);
            infos.put(url, downloadInfo);
        }
        //准备开始下载
        if (downloadInfo.state == DownloadState.idle || downloadInfo.state == DownloadState.loaded){
            // Marking the entry loading inside the lock means a second request for the same URL,
            // made before this download ends, starts no thread. A URL already loaded is downloaded
            // again and overwrites the file.
            downloadInfo.state = DownloadState.loading;
            DownloadThread downloadThread = new DownloadThread(downloadInfo);
            downloadThread.start();
        }
    }

    public class DownloadThread extends Thread{
        private final DownloadInfo info;
        public DownloadThread(DownloadInfo info){
            this.info = info;
        }

        @Override
        public void run() {
            try {
                if (TextUtils.isEmpty(this.info.url)){
                    return;
                }
                URL url = new URL(this.info.url);
                InputStream is = url.openStream();

                // 创建对应的文件对象，准备写入
                File file = new File(this.info.filePath);
                //如果文件的上级目录不存在，创建上级目录
                File upperDir = file.getParentFile();
                if (!upperDir.exists()){
                    upperDir.mkdirs();
                }

                //每次只写入1024字节，使用多次写入拼成整个文件。
                // Both streams are closed when the copy ends, also when a read or write fails.
                try (is; FileOutputStream fos = new FileOutputStream(file, false)) {
                    byte[] buffer = new byte[1024];
                    int readByte = is.read(buffer);
                    // read returns -1 at end of stream, which ends the loop.
                    while (readByte > 0) {
                        fos.write(buffer, 0, readByte);
                        readByte = is.read(buffer);
                    }
                }
                Utility.logD(logKey, "文件保存成功：" + this.info.filePath);
                // Reached only after both streams are closed, so the file is complete when
                // JavaScript hears of success.
                downloadFileResult(this.info.url, true);
            }catch (IOException e){
                Utility.logD(logKey, "文件下载失败，" + this.info.filePath + "，" + e.getMessage());
                downloadFileResult(this.info.url, false);
                e.printStackTrace();
            } catch (Exception e) {
                Utility.logD(logKey, "文件下载失败，" + this.info.filePath + "，" + e.getMessage());
                downloadFileResult(this.info.url, false);
                e.printStackTrace();
            }
        }
    }
}
