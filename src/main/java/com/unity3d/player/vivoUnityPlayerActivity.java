/*
 * Hosts the game: onCreate makes a UnityPlayer the whole content view and publishes the activity
 * and that view in static fields, which each new instance overwrites and nothing clears;
 * backToCSharp calls OnRewardComplete on the game's AndroidBridge object with an empty message.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * 主界面：承载Unity的游戏视图。AndroidBridge通过这里的静态字段找到当前界面和游戏视图。
 */
public class vivoUnityPlayerActivity extends Activity {
    public static vivoUnityPlayerActivity mMainActivity;
    public static UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mMainActivity = this;
    }

    // 激励视频奖励已验证，通知游戏发放奖励
    public void backToCSharp() {
        UnityPlayer.UnitySendMessage("AndroidBridge", "OnRewardComplete", "");
    }
}
