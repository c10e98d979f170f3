/*
 * Shows a splash screen, waits, then routes the user to GuideActivity on the first launch and to
 * MainActivity otherwise. onCreate reads the first-start flag from SpDao before scheduling the
 * delayed switch. The Runnable clears that flag only on the guide path, so the guide appears once.
 */
package com.zalnovex.xiamendada.view.Guide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.activity.BaseActivity;

public class SplashActivity extends BaseActivity {


    /**
     * Created with the activity on the main thread, so the posted Runnable also runs there and may
     * start activities and call finish.
     */
    Handler handler = new Handler();
    private boolean mIsFirstStart = false;


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_splash, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Read once, before the delayed Runnable uses it. If the splash is destroyed before the
        // delay ends, the flag is never cleared and the guide shows again on the next launch.
        mIsFirstStart = SpDao.isFirstTimeStartApp(getBaseContext());
        initActivity();
        // 5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消半透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 内容延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect with this flag set and the translucent status
            // flag cleared, which is why clearFlags runs first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏视觉透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initActivity() {
        // Declared final so the anonymous Runnable can use it; the target class is chosen only
        // when the Runnable runs.
        final Intent intent = new Intent();
        // Waits 1500 ms, then opens exactly one of GuideActivity or MainActivity; nothing once the
        // splash is destroyed (onDestroy drops the pending Runnable).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFirstStart) {
                    intent.setClass(SplashActivity.this, GuideActivity.class);
                    SpDao.setKeyFirstTimeStartApp(getBaseContext(), false);
                } else {
                    intent.setClass(SplashActivity.this, MainActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 1500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
