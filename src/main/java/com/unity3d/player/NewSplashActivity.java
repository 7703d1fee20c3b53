/*
 * Shows a consent screen with user-agreement and privacy-policy links on first launch, then a
 * splash ad on later launches, and finally opens the main game activity. Consent is stored as the
 * int flag "isAgree" in the private "androidFild" preferences; a second flag,
 * "IsrequestPermission", records that the permission step has run. Once consent is stored,
 * onCreate loads the splash layout and hands its container to AdsManager, whose completion
 * callback moves on to the main activity. Agreeing stores the flag and calls requestPermission,
 * which either requests permissions with code 100 or moves straight on. Every path out ends in
 * OnToMainActivity, which also finishes this activity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏Activity：首次启动时展示用户协议与隐私政策，同意后加载并展示开屏广告，
 * 然后跳转到主界面。
 */
public class NewSplashActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate so the anonymous ad listener can call back into the current instance;
     * nothing here clears it.
     */
    public static NewSplashActivity self = null;
    private ViewGroup mContainerView;
    private TextView Privacypolicy,Useragreement;
    private Button btn_enter,btn_exit;
    public static Boolean isHotStart = false;
    TextView textview;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this runs before
        // super.onCreate and both setContentView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_splash_new);

        SharedPreferences sp = getSharedPreferences("androidFild", MODE_PRIVATE);
        // The key is absent on first launch, so it reads 0 and the consent layout set above stays;
        // any nonzero value counts as agreed.
        int isAgree = sp.getInt("isAgree", 0);
        if(isAgree != 0)
        {
            // Replaces the consent layout with the ad layout, whose splash_container receives the
            // ad.
            setContentView(R.layout.activity_splash);
            mContainerView = this.findViewById(R.id.splash_container);


            AdsManager.GetInatance().InitSDK(getApplication());
            AdsManager.GetInatance().LoadSplashAndShow(self, mContainerView, new AdsManager.OnSplashAdListener() {
                @Override
                public void onShowAdComplete() {
                    // Goes through the static self because this anonymous listener has no direct
                    // reference to the activity.
                    NewSplashActivity.self.OnToMainActivity();
                }

                @Override
                public void onRemoveProgres() {

                }
            });
        }
        else {
            // These views exist only in the consent layout, so they are looked up only on this
            // branch.
            btn_enter = this.findViewById(R.id.btn_enter);
            btn_exit = this.findViewById(R.id.btn_exit);
            Useragreement = this.findViewById(R.id.Useragreement);
            Privacypolicy = this.findViewById(R.id.Privacypolicy);

            btn_enter.setOnClickListener(this);
            btn_exit.setOnClickListener(this);
            Useragreement.setOnClickListener(this);
            Privacypolicy.setOnClickListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter:
                SharedPreferences sp = getSharedPreferences("androidFild", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("isAgree", 1);
                // commit writes synchronously, so the flag is saved before requestPermission can
                // finish the activity.
                editor.commit();

                // requestPermission may already have started the main activity and called finish;
                // InitSDK still runs afterwards in this same call.
                requestPermission();
                AdsManager.GetInatance().InitSDK(getApplication());
                break;
            case R.id.btn_exit:
                // Exiting stores nothing, so the consent screen appears again on the next launch.
                finish();
                break;
            case R.id.Useragreement:
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.gamestudio.example/user/halo.html"));
                startActivity(intent);
                break;
            case R.id.Privacypolicy:
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.gamestudio.example/privacy/halo.html"));
                startActivity(intent2);
                break;
        }
    }

    /**
     * Takes the permission path only when IsrequestPermission is still 0, the device runs API 23
     * (M) or newer, and the list is non-empty; otherwise it goes straight to the main activity.
     * Exceptions are printed and swallowed, leaving the current screen shown.
     */
    public void requestPermission() {
        List<String> lstPermissons = new ArrayList<>();
        try {
            SharedPreferences sp = getSharedPreferences("androidFild", MODE_PRIVATE);
            int IsrequestPermission = sp.getInt("IsrequestPermission", 0);
            if (IsrequestPermission == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This tips layout supplies the tips view that onRequestPermissionsResult
                    // removes.
                    setContentView(R.layout.activity_splash_tips);
                    if (lstPermissons.size() > 0) {
                        String[] permissions = lstPermissons.toArray(new String[lstPermissons.size()]);
                        ActivityCompat.requestPermissions(NewSplashActivity.this, permissions, 100);
                    } else {
                        OnToMainActivity();
                    }

                } else {
                    OnToMainActivity();
                }
            } else {
                OnToMainActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                SharedPreferences sp = getSharedPreferences("androidFild", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Code 100 matches the request above; the flag becomes 1 whatever the grant
                // results, so later calls skip straight to the main activity.
                editor.putInt("IsrequestPermission", 1);
                editor.commit();
                View tips = findViewById(R.id.tips);
                ((ViewGroup) tips.getParent()).removeView(tips);
                OnToMainActivity();
                break;
            }
            default:
                break;
        }

    }
    private void OnToMainActivity() {
        Intent i = new Intent(NewSplashActivity.this, vivoUnityPlayerActivity.class);
        // SINGLE_TOP reuses the main activity if it is already on top instead of stacking a second
        // instance.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        // Finishing removes the splash, so Back from the main activity does not return here.
        finish();
    }
}
