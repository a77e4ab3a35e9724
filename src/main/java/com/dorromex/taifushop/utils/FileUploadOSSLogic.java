/*
 * Uploads a local file to an OSS bucket and reports progress, success or failure through
 * UploadFileCallback. The one shared instance is built lazily by getInstance. Its constructor sets
 * up the client once, with timeouts, concurrency and retries, against the host from SPBaseRequest.
 * uploadFile checks the file, builds a time-based object key and starts an asynchronous put. It
 * then turns the SDK callbacks into calls on the caller's callback, and on success that includes a
 * download URL built from the same host.
 */
package com.dorromex.taifushop.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorromex.taifushop.http.base.SPBaseRequest;

import java.io.File;

/**
 * 上传文件
 */

public class FileUploadOSSLogic {
  public static FileUploadOSSLogic instance = null;
  private OSSClient ossClient;
  /**
   * The unsynchronized null check skips locking once the instance exists. syncInit checks again
   * under the class lock, so two racing first callers still create only one instance.
   */
  public static FileUploadOSSLogic getInstance(){
    if(instance == null){
      syncInit();
    }
    return instance;
  }
  private static synchronized void syncInit() {
    if(instance == null){
      instance = new FileUploadOSSLogic();
    }
  }

  /**
   * Exactly one of uploadSuccess or uploadFailed ends each uploadFile call. uploadProgress may
   * fire any number of times before that.
   */
  public interface UploadFileCallback {

    void uploadProgress(long currentSize, long totalSize);

    void uploadSuccess(String url);

    void uploadFailed(String errInfo);
  }

  public FileUploadOSSLogic() {
    OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
    ClientConfiguration conf = new ClientConfiguration();
    // 连接超时
    conf.setConnectionTimeout(150 * 1000);
    // socket超时
    conf.setSocketTimeout(150 * 1000);
    // 最大并发请求数
    conf.setMaxConcurrentRequest(5);
    // 失败后最大重试次数
    conf.setMaxErrorRetry(2);
    // 服务器地址为IP时，请求头Host用它
    conf.setIpWithHeader(SPBaseRequest.getHost().replaceAll("^\\w+://|/$", ""));
    OSSLog.enableLog();
    // The storage is the shop server's (the server setting), which serves the files back under upload/.
    ossClient = new OSSClient(SysApplication.getInstance(), SPBaseRequest.getHost(), credentialProvider, conf);
  }

  /**
   * 上传文件
   */
  public void uploadFile(String filePath, final UploadFileCallback callback) {
    File file = new File(filePath);
    // A missing or zero-length file fails straight away on the calling thread, and no request is
    // sent.
    if (file == null || !file.exists() || file.length() == 0) {
      callback.uploadFailed("文件不存在");
      return;
    }
    // The key part is the current Unix time in seconds followed by the result of
    // StringUtils.getNumLargeSmallLetter(5).
    String currentTime = String.valueOf(System.currentTimeMillis() / 1000) + StringUtils.getNumLargeSmallLetter(5);
    // Every upload gets a ".jpg" suffix, whatever the source file's type.
    final String key = "liuniufolder/taifulolder/file/" + currentTime + ".jpg";
    PutObjectRequest put = new PutObjectRequest("tfjt", key, file.getAbsolutePath());
    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
      @Override
      public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        callback.uploadProgress(currentSize, totalSize);
      }
    });
    // This call returns at once. The result arrives only through the two callbacks below.
    ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        String url = SPBaseRequest.getHost() + "upload/" + key;
        callback.uploadSuccess(url);
      }

      @Override
      public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 客户端异常与服务端异常只会有一个不为空
        String message = clientExcepion != null ? clientExcepion.getMessage()
            : serviceException != null ? serviceException.getMessage() : null;
        // If both exceptions are null, the text sent is "上传失败：null".
        callback.uploadFailed("上传失败：" + message);
      }
    });
  }
}
