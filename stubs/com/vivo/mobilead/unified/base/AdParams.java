// Stand-in for the vivo ad SDK (not served here): the parameters of one ad request.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private String positionId;
    private String wxAppid;
    private int fetchTimeout;
    private int splashOrientation;
    private int refreshIntervalSeconds;
    private int videoPolicy;
    private int nativeExpressHeight;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setWxAppid(String wxAppid) {
            params.wxAppid = wxAppid;
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            params.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressHegiht(int nativeExpressHeight) {
            params.nativeExpressHeight = nativeExpressHeight;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
