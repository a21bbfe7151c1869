/*
 * Shows the about screen: it reads this app's version name from the package manager and shows it
 * after a label string, and it underlines a tips text that opens the main warning dialog when
 * tapped. The static start method launches the screen from any activity.
 */
package com.sun.jyc.fakewallet.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.MainWaringDialog;
import com.sun.jyc.fakewallet.R;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_version;
    private TextView tv_tips;

    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        setTitle(R.string.title_activity_about);

        tv_version = getViewById(R.id.tv_about_version);
        try {
            // Looks up this app's own package with flags 0, which is enough to get basic fields
            // such as versionName.
            PackageInfo packInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packInfo.versionName;
            // For example, label "Version" and versionName "1.2" give "Version 1.2".
            String tips = getString(R.string.about_version_name) + " " + versionName;
            tv_version.setText(tips);

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version view keeps whatever text the layout gave it.
            e.printStackTrace();
        }

        tv_tips = findViewById(R.id.tv_about_tips);
        // ORs in the underline flag so the existing paint flags stay set and the text looks like a
        // link.
        tv_tips.setPaintFlags(tv_tips.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_tips.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The tips view is the only view given this listener, so any other id does nothing.
        if(v.getId() == R.id.tv_about_tips){
            MainWaringDialog.show(this);
        }
    }
}
