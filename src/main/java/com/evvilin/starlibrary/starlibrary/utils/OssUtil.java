/*
 * Builds one process-wide OSS client from Constants on first use and returns that same client on
 * later calls.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

public class OssUtil {
    public static OSS oss = null;

    public static OSS getOss(Context context) {
        // Only the first call builds the client; the context argument of later calls is ignored.
        // Because the field is public and static, other code can also assign it.
        if (oss == null) {
            // 基于明文设置ak/sk鉴权
            OSSCredentialProvider credentialProvider =
                    new OSSPlainTextAKSKCredentialProvider(Constants.accessKey, Constants.secretKey);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(8); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // Passing the application context keeps the cached client from holding the caller's
            // Activity.
            oss = new OSSClient(context.getApplicationContext(), Constants.endpoint, credentialProvider, conf);
        }
        return oss;

    }

}
