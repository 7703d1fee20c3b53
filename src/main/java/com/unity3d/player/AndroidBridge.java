/*
 * Static entry points that move each ad request onto the UI thread of the activity held in
 * vivoUnityPlayerActivity.mMainActivity and hand it to the shared AdsManager. Interstitial calls
 * are counted so only every maxClickedTimes_Inter-th call shows one, and the build flavour is
 * reported as the channel.
 */
package com.unity3d.player;

import android.content.pm.PackageManager;
import android.os.Handler;

import com.tencent.tmgp.mozhuhalowars.BuildConfig;

public class AndroidBridge {

    public static AndroidBridge instance = new AndroidBridge();
    private Handler mHandler = new Handler();
    private int BannerRefreshTime = 15 * 1000;
    /**
     * Counts every OnInsertScreen call for the life of the process; it is static and never reset.
     */
    public static int clickedTimes = 0;
    //每点击了多少次就显示全屏插屏
    public static int maxClickedTimes_Inter = 1;

    private AndroidBridge() {
    }

    public static AndroidBridge getInstance() {
        return instance;
    }

    //显示广告 激励视频
    public void showRewardedVideo() {
        // backToCSharp runs only after the SDK verifies the reward; when no ad is ready, this call
        // just starts a load.
        vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
                AdsManager.GetInatance().ShowRewardVideoAD(vivoUnityPlayerActivity.mMainActivity, new AdsManager.OnRewardAdListener() {
                    @Override
                    public void onRewardComplete() {
                        vivoUnityPlayerActivity.mMainActivity.backToCSharp();
                    }
                }));

    }


    public void OnInsertScreen() {
        clickedTimes += 1;

        // With maxClickedTimes_Inter at 1 every call shows an ad; at 3, calls 3, 6 and 9 do. The
        // value must stay above 0, since % by zero throws ArithmeticException.
        if (clickedTimes % maxClickedTimes_Inter == 0) {
            vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
                    AdsManager.GetInatance().ShowInterstitialAD(vivoUnityPlayerActivity.mMainActivity));
        }
    }

    public void CloseBanner() {

        vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
                AdsManager.GetInatance().Closebanner(vivoUnityPlayerActivity.mUnityPlayer));
    }

    public void ShowBanner() {


        // Each call destroys the current banner object and loads a new one; the old view stays
        // attached until the new one is ready.
        vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
                AdsManager.GetInatance().LoadBannerAndShow(vivoUnityPlayerActivity.mMainActivity, vivoUnityPlayerActivity.mUnityPlayer));
    }

    public void ShowNative() {
        vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
        AdsManager.GetInatance().LoadNativeAndShow(vivoUnityPlayerActivity.mMainActivity, vivoUnityPlayerActivity.mUnityPlayer, new AdsManager.OnNativeAdListener() {
            @Override
            public void onNativeComplete() {

            }
        }));
    }

    public void CloseNative() {
        vivoUnityPlayerActivity.mMainActivity.runOnUiThread(() ->
        AdsManager.GetInatance().RemoveNativeAdView(vivoUnityPlayerActivity.mUnityPlayer,false));
    }

    /*
    获取渠道信息
     */
    public String getChannel() throws PackageManager.NameNotFoundException {

        // Returns the build flavour constant; this body never throws the declared
        // NameNotFoundException.
        return BuildConfig.FLAVOR;
    }


}
