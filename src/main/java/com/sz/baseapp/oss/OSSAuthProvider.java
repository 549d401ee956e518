/*
 * Gets temporary OSS credentials from the app's token endpoint for the signed-in account. Each
 * call to getFederationToken rebuilds the endpoint address from the current account id. It adds
 * the account's bearer token when there is one, passes the raw reply through the AuthDecoder if
 * one is set, and parses the result into an OssTokenBean. The address and decoder are shared
 * fields, so a decoder set once applies to every later fetch.
 */
package com.sz.baseapp.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.dramevex.library.net.api.NetUrl;
import com.sz.baseapp.util.AppLog;
import com.sz.baseapp.util.GsonUtils;
import com.sz.baseapp.viewmodel.GlobalData;

import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.HttpUrl;

public class OSSAuthProvider extends OSSFederationCredentialProvider {
    private String mAuthServerUrl;
    private AuthDecoder mDecoder;

    public OSSAuthProvider(String authServerUrl) {
        this.mAuthServerUrl = authServerUrl;
    }

    /**
     * 对鉴权服务返回的内容进行解码，解码结果按Json解析
     */
    public interface AuthDecoder {
        /**
         * @param decryptString 服务端返回的内容
         * @return 解码后的Json字符串
         */
        String decode(String decryptString);
    }

    public void setAuthServerUrl(String url) {
        this.mAuthServerUrl = url;
    }

    public void setDecoder(AuthDecoder decoder) {
        this.mDecoder = decoder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            try {
                // The account id fills the %s in OSS_SERVER_URL, so id 42 gives a query of id=42.
                // If account data is missing, the exception is only printed and the address set
                // earlier is kept.
                setAuthServerUrl(String.format(OssUpdloadManager.OSS_SERVER_URL, GlobalData.INSTANCE.getAccountData().getValue().getId()));
            } catch (final Exception e) {
                e.printStackTrace();
            }
            // HttpUrl.get throws on a malformed address, and the parsed URL passes through
            // NetUrl.redirect before the connection opens.
            HttpURLConnection conn = (HttpURLConnection) new URL(NetUrl.redirect(HttpUrl.get(mAuthServerUrl)).toString())
                    .openConnection();//设置相应参数
            conn.setConnectTimeout(10000);
            try {
                //添加到请求头
                String accessToken = GlobalData.INSTANCE.getAccountData().getValue().getAuth().getAccessToken();
                // When there is no access token, no Authorization header is sent.
                if (!TextUtils.isEmpty(accessToken)) {
                    conn.setRequestProperty("Authorization", "Bearer " + accessToken);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            String response = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");//开始访问服务器获取key
            if (mDecoder != null) {
                response = mDecoder.decode(response);
            }
            OssTokenBean bean = GsonUtils.INSTANCE.jsonToBean(response, OssTokenBean.class);
            // Any code other than 200 becomes a ClientException that carries the server's code and
            // message.
            if (bean.getCode() != 200) {
                throw new ClientException("ErrorCode: " + bean.getCode() +
                        "| ErrorMessage: " + bean.getMsg());
            }
            return new OSSFederationToken(bean.getData().getAccessKeyId(),
                    bean.getData().getAccessKeySecret(),
                    bean.getData().getSecurityToken(), bean.getData().getExpiration());
        } catch (Exception e) {
            // Every Exception here is logged and wrapped again, including the ClientException
            // above, so callers get a ClientException for any failure.
            AppLog.INSTANCE.LogE(e.toString());
            throw new ClientException(e);
        }
    }
}
