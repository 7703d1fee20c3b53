/*
 * Wraps the vivo ad SDK for a Unity Android player. A single shared instance initialises the SDK,
 * then loads and shows splash, interstitial, reward video, banner and two native express ads.
 * Interstitial and reward video ads are loaded ahead of time and shown only once their ready flag
 * is set; closing either one starts the next load, and a show call made before the ad is ready
 * starts a load instead. Banner and native ads show themselves from their onAdReady callback,
 * first removing the previous view from the container and then adding the new one. The ad objects
 * and view fields are shared between load callbacks, show methods and remove methods, and each
 * view change is an Android view operation that belongs on the UI thread, where the bridge posts
 * these calls.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class AdsManager {


    private static final String TAG = "AdsManager";
    /**
     * Created by the first GetInatance call and reused by every later caller, so all callers share
     * the ad objects, views and flags below.
     */
    private static AdsManager Instance;
    private UnifiedVivoInterstitialAd mVivoInterstitialAd;
    /**
     * Reference to the AdParams of the latest interstitial load; only a callback whose captured
     * AdParams is this same reference (==) may change IsReady_InterstitialAd.
     */
    private AdParams mInterAdParams;
    private UnifiedVivoRewardVideoAd mVivoRewardVideoAd;
    /**
     * Same role as mInterAdParams, for the reward video ad and IsReady_RewardVideoAd.
     */
    private AdParams mRewardAdParams;
    /**
     * Destroyed and replaced on each LoadBannerAndShow call, so only the newest banner request
     * object is kept here.
     */
    private UnifiedVivoBannerAd mVivoBannerAd;
    private AdParams mBannerAdParams;
    private UnifiedVivoNativeExpressAd mNativeExpressAd;
    /**
     * Kept apart from mNativeExpressAd so the 80 dp banner-style native ad and the 300 dp native
     * ad each have their own request, view and removal path.
     */
    private UnifiedVivoNativeExpressAd mNativeExpressAd_Banner;
    private UnifiedVivoSplashAd mVivoSplashAd;
    /**
     * Splash view placed in the container by onAdReady; cleared when the splash is skipped or its
     * time runs out.
     */
    private View mSplashAdView;
    /**
     * Banner view currently on the UnityPlayer, or null; Showbanner adds it and Closebanner
     * removes and clears it.
     */
    private View mBannerAdView;
    /**
     * Native view in the 300 dp slot, replaced on each onAdReady and cleared by RemoveNativeAdView
     * with isBanner false.
     */
    private VivoNativeExpressView mNativeExpressView;
    private VivoNativeExpressView mNativeExpressView_Banner;

    /**
     * These flags are set to true only by onAdReady of the object stored last. They are cleared on
     * its failure and at the start of every load, so a Show call never uses an ad whose load has
     * not finished. An object replaced during its load is recognised by its AdParams and ignored.
     */
    private boolean IsReady_InterstitialAd = false;
    private boolean IsReady_RewardVideoAd = false;


    /**
     * onRewardComplete is called from onRewardVerify, when the SDK confirms the reward, not when
     * the video is closed.
     */
    interface OnRewardAdListener {
        void onRewardComplete();
    }

    /**
     * onNativeComplete is called from both onAdReady, after the view is added, and onAdFailed, so
     * a caller is told the request ended either way.
     */
    interface OnNativeAdListener {
        void onNativeComplete();
    }

    /**
     * onShowAdComplete marks the end of the splash (skip, time over or failure); onRemoveProgres
     * marks the end of loading and is called on ready and on failure.
     */
    interface OnSplashAdListener {
        void onShowAdComplete();

        void onRemoveProgres();
    }

    public static AdsManager GetInatance() {
        if (Instance == null)
            Instance = new AdsManager();
        return Instance;
    }

    /**
     * The init result is only logged, so nothing here stops load calls from running after a failed
     * init.
     */
    public void InitSDK(Application application) {

        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(vivoConstants.MediaID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }
                })
                .build();

        VInitCallback initCallback = new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "failed: " + vivoAdError.toString());
            }
        };
        VivoAdManager.getInstance().init(application, adConfig, initCallback);

    }

    /**
     * Requests a splash with a 5000 ms fetch timeout in portrait orientation; the listener puts
     * the returned view into adContainer and calls onShowAdComplete when the splash is skipped,
     * times out or fails.
     */
    public void LoadSplashAndShow(Activity activity, ViewGroup adContainer, OnSplashAdListener onSplashAdListener) {

        AdParams.Builder adParamBuilder = new AdParams.Builder("YOUR_SPLASH_AD_ID"); //此处传入代码位ID

        adParamBuilder.setWxAppid("自己媒体申请的微信 appid");
        adParamBuilder.setFetchTimeout(5000);
        adParamBuilder.setSplashOrientation(1);//1是竖构，2是横构
        AdParams adParams = adParamBuilder.build();
        UnifiedVivoSplashAdListener adListener = new UnifiedVivoSplashAdListener() {

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                // The view is removed and the field cleared before onShowAdComplete, so the
                // caller's follow-up work runs with the splash already off the container.
                adContainer.removeView(mSplashAdView);
                mSplashAdView = null;
                onSplashAdListener.onShowAdComplete();
            }

            @Override
            public void onAdFailed(VivoAdError error) {

                Log.d(TAG, "onAdFailed" + error);
                // On failure no view was added, so there is nothing to remove; completion is
                // reported before progress is removed.
                onSplashAdListener.onShowAdComplete();

                onSplashAdListener.onRemoveProgres();
            }

            @Override
            public void onAdReady(View view) {
                Log.d(TAG, "onAdReady");
                // Progress is removed as soon as loading ends, before the view is placed.
                onSplashAdListener.onRemoveProgres();

                mSplashAdView = view;
                // A null view leaves the container untouched and sends no completion; only skip,
                // time over or failure end the splash.
                if (mSplashAdView != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    // Earlier children are removed so the splash is the only view in the
                    // container.
                    adContainer.removeAllViews();
                    adContainer.addView(mSplashAdView);
                }
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver");
                adContainer.removeView(mSplashAdView);
                mSplashAdView = null;
                onSplashAdListener.onShowAdComplete();
            }
        };
        // Overwrites any earlier splash object held in mVivoSplashAd.
        mVivoSplashAd = new UnifiedVivoSplashAd(activity, adListener, adParams);

        mVivoSplashAd.loadAd();
    }

    /**
     * This makes a new interstitial object on every call. Calling it while a load is still running
     * replaces that object and clears the ready flag; the replaced object's answer is ignored.
     */
    public void LoadInterstitialAD(Activity activity) {
        AdParams.Builder adParamsBuilder = new AdParams.Builder("YOUR_INTERSTITIAL_AD_ID");
        adParamsBuilder.setWxAppid("开发者自己的微信appid");
        AdParams adParams = adParamsBuilder.build();
        // Must be set before loadAd; otherwise a quick onAdReady from this object would compare
        // against older params and be ignored.
        mInterAdParams = adParams;

        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, mInterAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady: ");
                // Example: load A, then load B before A answers. mInterAdParams now holds B's
                // params, so A's onAdReady fails the == check and the flag stays false until B's
                // onAdReady sets it.
                if (adParams == mInterAdParams) IsReady_InterstitialAd = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: ");
                if (adParams == mInterAdParams) IsReady_InterstitialAd = false;
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick: ");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow: ");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose: ");
                // Closing the shown ad starts a new load with the same activity, so a later
                // ShowInterstitialAD can succeed once that load reports ready.
                LoadInterstitialAD(activity);
            }
        });
        mVivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG, "onVideoStart: ");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause: ");
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay: ");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "onVideoError: ");
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion: ");
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached: ");
            }
        });
        IsReady_InterstitialAd = false;
        mVivoInterstitialAd.loadAd();

    }

    /**
     * Shows only an ad whose load has finished; otherwise it starts a new load and shows nothing,
     * so this request is dropped, not queued.
     */
    public void ShowInterstitialAD(Activity activity) {
        if (mVivoInterstitialAd != null && IsReady_InterstitialAd) {
            mVivoInterstitialAd.showAd();
        } else {

            LoadInterstitialAD(activity);

        }
    }

    /**
     * The listener given here is captured by this object's callbacks and passed on to every reload
     * from onAdClose, so rewards go to the listener of the load call that built the current
     * object.
     */
    public void LoadRewardVideoAD(Activity activity, OnRewardAdListener onRewardAdListener) {
        AdParams.Builder adParamsBuilder = new AdParams.Builder("YOUR_REWARD_VIDEO_AD_ID");
        adParamsBuilder.setWxAppid("开发者自己的微信appid");
        AdParams adParams = adParamsBuilder.build();
        // Recorded before loadAd for the same == check used by the interstitial flag.
        mRewardAdParams = adParams;
        mVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                if (adParams == mRewardAdParams) IsReady_RewardVideoAd = true;

            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                if (adParams == mRewardAdParams) IsReady_RewardVideoAd = false;
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // Reloads with the same activity and listener, so the first listener stays in use
                // for every later video.
                LoadRewardVideoAD(activity, onRewardAdListener);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");

                // Only this callback grants the reward; a video closed without verification sends
                // nothing to the caller.
                onRewardAdListener.onRewardComplete();

            }

        });
        mVivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.d(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }
        });

        IsReady_RewardVideoAd = false;
        mVivoRewardVideoAd.loadAd();

    }

    public void ShowRewardVideoAD(Activity activity, OnRewardAdListener onRewardAdListener) {
        if (mVivoRewardVideoAd != null && IsReady_RewardVideoAd) {
            // This ignores the listener passed to this call; the reward goes to the listener held
            // by the loaded object.
            mVivoRewardVideoAd.showAd(activity);
        } else {
            // The listener given here is used only when no ready ad exists and a new load must
            // start; a long toast then asks the player to retry later.
            LoadRewardVideoAD(activity, onRewardAdListener);
            Toast.makeText(activity, "广告加载失败，请稍后重试！", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds a new banner request with a 30 second refresh interval; the view is placed only when
     * onAdReady delivers it.
     */
    public void LoadBannerAndShow(Activity activity, UnityPlayer unityPlayer) {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_AD_ID");
        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30); // banner轮播间隔秒数

        // The previous banner object is destroyed before the field is overwritten, because after
        // that this class holds no reference to it.
        if (mVivoBannerAd != null) mVivoBannerAd.destroy();

        mVivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {

            @Override
            public void onAdShow() {
                Log.d("TAG", "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("TAG", "onAdFailed");
            }

            /**
             * banner 广告加载成功
             * @param adView 传入adView用于展示，需要自己设置布局参数。
             */
            @Override
            public void onAdReady(View adView) {

                // The previous banner view comes off the UnityPlayer first, so only one banner
                // view is attached at a time.
                Closebanner(unityPlayer);
                Log.d("TAG", "onAdReady");
                mBannerAdView = adView;
                Showbanner(activity, unityPlayer);

            }

            @Override
            public void onAdClick() {
                Log.d("TAG", "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d("TAG", "onAdClose");
            }
        });

        mVivoBannerAd.loadAd();


    }

    /**
     * Adds the stored banner view at bottom centre in a 300 x 40 dp frame; at density 2.0 that is
     * 600 x 80 px. Does nothing when no view has been delivered.
     */
    private void Showbanner(Activity activity, UnityPlayer unityPlayer) {
        if (mBannerAdView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    dp2px(activity, 300), dp2px(activity, 40));
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            unityPlayer.addView(mBannerAdView, params);
        }
    }

    /**
     * Removes only the view; mVivoBannerAd is kept until the next LoadBannerAndShow destroys it.
     */
    public void Closebanner(UnityPlayer unityPlayer) {
        if (mBannerAdView != null) {

            unityPlayer.removeView(mBannerAdView);
            mBannerAdView = null;
        }
    }

    /**
     * Requests a native express ad 300 dp high and, when it arrives, swaps it into container above
     * an 80 dp bottom margin.
     */
    public void LoadNativeAndShow(Activity activity, ViewGroup container, OnNativeAdListener onNativeAdListener) {
        int height = dp2px(activity, 300);


        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_AD_ID");

        builder.setVideoPolicy(1);
        // dp2px returns 0 only when the density is 0, in which case no explicit height is set.
        if (height > 0) {
            builder.setNativeExpressHegiht(height);
        }
        builder.setWxAppid("开发者自己的微信appid");

        mNativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdReady: ");
                // The old view is destroyed and removed before the field is replaced; after
                // replacement no reference to it would remain for removal.
                RemoveNativeAdView(container, false);
                mNativeExpressView = vivoNativeExpressView;
                ShowNative(activity, container);
                onNativeAdListener.onNativeComplete();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: " + vivoAdError);
                onNativeAdListener.onNativeComplete();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdClick: ");
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdShow: ");

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdClose: ");
                // Closing destroys and removes the view; a new one appears only after another
                // LoadNativeAndShow.
                RemoveNativeAdView(container, false);
            }
        });

        // 请求广告
        mNativeExpressAd.loadAd();
    }

    /**
     * Adds the stored 300 dp view with an empty media listener; does nothing if no view is stored.
     */
    public void ShowNative(Activity activity, ViewGroup container) {
        if (mNativeExpressView != null) {
            mNativeExpressView.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoPlay() {
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                }

                @Override
                public void onVideoCompletion() {
                }

                @Override
                public void onVideoCached() {
                }

            });
            // Uses the non-banner layout: wrap-content width, 300 dp high, with an 80 dp bottom
            // margin.
            container.addView(mNativeExpressView, getUnifiedBannerLayoutParams(activity, false));
        }

    }

    /**
     * This uses the banner slot ID with a native express ad that is 80 dp high, the height of the
     * banner slot. It does not call any completion listener.
     */
    public void LoadNativeAndShow_Banner(Activity activity, UnityPlayer container) {
        // The 80 dp height matches the height getUnifiedBannerLayoutParams gives the banner-style
        // view.
        int height = dp2px(activity, 80);
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_AD_ID");
        builder.setVideoPolicy(1);
        if (height > 0) {
            builder.setNativeExpressHegiht(height);
        }
        builder.setWxAppid("开发者自己的微信appid");

        mNativeExpressAd_Banner = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdReady: ");
                // Clears only the banner-style native view, leaving the 300 dp native view in
                // place.
                RemoveNativeAdView(container, true);
                mNativeExpressView_Banner = vivoNativeExpressView;
                ShowNative_Banner(activity, container);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: " + vivoAdError);
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdClick: ");
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdShow: ");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "onAdClose: ");
                RemoveNativeAdView(container, true);
            }
        });
        mNativeExpressAd_Banner.loadAd();
    }

    /**
     * Counterpart of ShowNative for the banner-style view, added to the UnityPlayer 80 dp high at
     * bottom centre.
     */
    public void ShowNative_Banner(Activity activity, UnityPlayer container) {
        if (mNativeExpressView_Banner != null) {
            mNativeExpressView_Banner.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoPlay() {
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                }

                @Override
                public void onVideoCompletion() {
                }

                @Override
                public void onVideoCached() {
                }

            });

            container.addView(mNativeExpressView_Banner, getUnifiedBannerLayoutParams(activity, true));
        }

    }


    /**
     * isBanner picks which of the two native views to clear; when that view is already null the
     * whole step is skipped, so a second call does nothing.
     */
    public void RemoveNativeAdView(ViewGroup adContainer, boolean isBanner) {
        if (isBanner) {
            if (mNativeExpressView_Banner != null) {
                mNativeExpressView_Banner.destroy();
                adContainer.removeView(mNativeExpressView_Banner);
                // Clearing the field makes the Show methods and later removals see no view.
                mNativeExpressView_Banner = null;
            }
        } else {
            if (mNativeExpressView != null) {
                mNativeExpressView.destroy();
                adContainer.removeView(mNativeExpressView);
                mNativeExpressView = null;
            }
        }


    }

    /**
     * Width wraps content; height is 80 dp for the banner-style ad and 300 dp otherwise. The 300
     * dp ad gets an 80 dp bottom margin equal to the banner-style height, so the two
     * bottom-centred native views do not overlap.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity, boolean isBanner) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, isBanner ? dp2px(activity, 80) : dp2px(activity, 300));
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        if (!isBanner)
            params.bottomMargin = dp2px(activity, 80);
        return params;
    }

    /**
     * Multiplies by display density and adds 0.5 before the int cast, which rounds positive values
     * to the nearest pixel: 300 dp at density 2.75 is 825.0 + 0.5, cast to 825; 40 dp at 1.5 gives
     * 60.
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private static class ExpressAdViewHolder {
        FrameLayout mAdContainerView;
    }
}
