/*
 * Offers a choice of navigation apps and reports the pick through the NativiClick callback. The
 * constructor first checks which packages listed in paks AppUtils.getAppInfo can resolve. It then
 * builds one of two layouts. With no matches, it shows a message, a continue button that calls
 * webMap() and a cancel button. Otherwise it shows a title, a cancel button and one icon button
 * per app, three to a row. Each built-in click handler dismisses the dialog after its callback,
 * and show() widens the window to 85% of the screen width.
 */
package com.zalnovex.xiamendada.view.near;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.pachong.android.frameworkbase.utils.util.AppUtils;

import java.util.LinkedList;
import java.util.List;

public class NativeDialog extends Dialog {
    private Context context;
    private TextView title;
    /**
     * Title used when at least one app was found; msg_default below is the title of the layout
     * used when none was found.
     */
    private String msg = "选择您需要打开的应用";
    private String msg_default = "您的手机中没有安装地图导航工具，我们将打开浏览器进行web导航，我们任建议您下载百度或高德地图进行导航";
    private TextView negativeButton;
    private TextView positiveButton;
    private EditText editText;
    private String positiveStr = "继续导航";

    private String negativeStr = "取消";
    /**
     * The order here sets the order of the app buttons, and applistener's switch cases hold the
     * same two strings; a package added here also needs a case there, or its button only
     * dismisses.
     */
    public static String[] paks = {"com.baidu.BaiduMap","com.autonavi.minimap"};

    private LinearLayout lay_apps;
    private List<AppUtils.AppInfo> apps;

    /**
     * Set through setNativiClick; the app buttons and the continue button of the fallback layout
     * call it.
     */
    NativiClick mNativiClick;
    public void setNativiClick(NativiClick nativiClick){
        mNativiClick=nativiClick;
    }
    public interface NativiClick {
        void gdMap();
        void baidumap();
        void webMap();

    }
    private View.OnClickListener deflistener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    /**
     * Each app button carries its package name as its tag; a tag matching neither case only
     * dismisses the dialog.
     */
    private View.OnClickListener applistener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String pak= (String) v.getTag();
            switch (pak){
                case "com.baidu.BaiduMap":
                    mNativiClick.baidumap();
                    break;
                case "com.autonavi.minimap":
                    mNativiClick.gdMap();
                    break;
            }
            dismiss();
        }
    };
    private View.OnClickListener weblistener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mNativiClick.webMap();
            dismiss();
        }
    };
    /**
     * context is stored first because setMsgDialog creates TextViews and rows with it, and
     * initApps must run before setMsgDialog since the layout chosen depends on apps.
     */
    public NativeDialog(Context context) {
        super(context, R.style.NativeDialog);
        this.context=context;
        initApps();
        setMsgDialog();
    }

    private void initApps(){
        apps=getMapApps(context);
        // Keeps at most the first five matches; subList returns a view over the list, and with the
        // two paks entries the list is used as is.
        if(apps!=null&&apps.size()>5){
            apps=apps.subList(0,5);
        }
    }

    /**
     * Walks paks in order and keeps each AppInfo that AppUtils.getAppInfo returns non-null, so the
     * result is never null but may be empty; the context argument is not read.
     */
    public static List<AppUtils.AppInfo> getMapApps(Context context) {
        LinkedList<AppUtils.AppInfo> apps=new LinkedList<AppUtils.AppInfo>();
        for (String pak:paks){
            AppUtils.AppInfo appinfo=AppUtils.getAppInfo(pak);
            if(appinfo!=null){
                apps.add(appinfo);
            }
        }
      return apps;
    }

    private void setMsgDialog() {
        View contentView=null;
        // Empty or null apps selects the fallback layout, whose continue button calls webMap() and
        // whose cancel button only dismisses.
        if((apps==null)||(apps.size()==0)){
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_native_default, null);
            title = contentView.findViewById(R.id.title);
            positiveButton = contentView.findViewById(R.id.positiveButton);
            negativeButton = contentView.findViewById(R.id.negativeButton);
            if (title != null) {
                title.setText(msg_default);
            }
            if (positiveButton != null) {
                positiveButton.setText(positiveStr);
            }
            if (negativeButton != null) {
                negativeButton.setText(negativeStr);
            }
            if(positiveButton!=null){
                positiveButton.setOnClickListener(weblistener);
            }
            if(negativeButton!=null) {
                negativeButton.setOnClickListener(deflistener);
            }
        }else{
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_native, null);
            this.title = contentView.findViewById(R.id.title);
            this.negativeButton = contentView.findViewById(R.id.negativeButton);
            if (title != null) {
                title.setText(msg);
            }
            if (negativeButton != null) {
                negativeButton.setText(negativeStr);
            }
            if(negativeButton!=null) {
                negativeButton.setOnClickListener(deflistener);
            }

            // Collects up to three buttons before flushing them into a new horizontal row; two
            // apps give one row of two, and five apps give a row of three then a row of two,
            // because the last index also triggers a flush.
            LinkedList<TextView> views=new LinkedList<>();
            lay_apps= contentView.findViewById(R.id.lay_apps);
            lay_apps.setOrientation(LinearLayout.VERTICAL);
            for(int i=0;i<apps.size();i++){
                AppUtils.AppInfo app=apps.get(i);
                LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                para.setMargins(15,0,15,0);
                para.gravity=Gravity.CENTER;
                TextView textView=new TextView(context);
                Drawable icon=app.getIcon();
                // setCompoundDrawables draws with the drawable's own bounds, so they are fixed at
                // 120 by 120 pixels here; with unset bounds the icon would take no space.
                icon.setBounds(0,0,120,120);
                textView.setCompoundDrawables(null,icon,null,null);
                textView.setText(app.getName());
                textView.setTextAppearance(context,R.style.textSmartDark);
                textView.setLayoutParams(para);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxEms(6);
                // applistener reads this tag to pick which callback to run.
                textView.setTag(app.getPackageName());
                textView.setOnClickListener(applistener);
                views.add(textView);
                if(views.size()==3||i==apps.size()-1){
                    LinearLayout.LayoutParams para_lay=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    para_lay.setMargins(0,30,0,0);
                    para_lay.gravity=Gravity.CENTER;
                    LinearLayout row=new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_HORIZONTAL);
                    row.setLayoutParams(para_lay);
                    for(TextView view:views){
                        row.addView(view);
                    }
                    lay_apps.addView(row);
                    views.clear();
                }
            }
        }
        // The overridden setContentView methods do nothing, so the built content has to go through
        // the superclass here.
        super.setContentView(contentView);
    }


    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        // Width is set after super.show(); on a screen 1080 pixels wide, lp.width becomes 918.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        lp.width = (int) (screenWidth * 0.85);
        dialogWindow.setAttributes(lp);
    }

    public View getEditText() {
        return editText;
    }


    // The content is built in setMsgDialog(); outside calls are ignored.
    @Override
    public void setContentView(int layoutResID) {
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }


    @Override
    public void setContentView(View view) {
    }

    /**
     * Replaces deflistener on the cancel button, so cancel no longer dismisses unless the new
     * listener does; both layouts look up negativeButton.
     */
    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
