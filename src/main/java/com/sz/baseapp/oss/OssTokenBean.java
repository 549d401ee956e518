/*
 * This class holds a server reply as plain fields with getters and setters: code and msg carry the
 * outcome, and Data carries four credential strings. Nothing here checks, converts or validates
 * any value, so callers must check code and a null data themselves.
 */
package com.sz.baseapp.oss;

/**
 * Reply of the OSS auth server: the usual envelope with temporary STS credentials in data.
 */
public class OssTokenBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it can be created without an OssTokenBean.
     */
    public static class Data {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /** ISO 8601 time, e.g. "2024-01-01T08:00:00Z" */
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
