/*
 * Shows one study-round page for a single subject: initData picks its picture, and a tap on
 * iv_come leads to the next screen. The tap goes through showIntersititialAd, which either calls
 * jump at once or opens VipActivity and records the subject in CApplication's shared fragmentType.
 * The EventType event that follows is handled by onMessageEvent, which reads fragmentType rather
 * than the page's own subject and then clears it. EventBus registration is tied to onCreate and
 * onDestroy, so events reach the page only between those two calls.
 */
package com.obvomex.jgaottbd.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obvomex.jgaottbd.JXJLApplication;
import com.obvomex.jgaottbd.R;
import com.obvomex.jgaottbd.activity.RealExamActivity;
import com.obvomex.jgaottbd.activity.SRActivity;
import com.obvomex.jgaottbd.jy.AdJyUtils;
import com.obvomex.jgaottbd.model.EventType;
import com.hfd.common.CApplication;
import com.hfd.common.activity.VipActivity;
import com.hfd.common.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyRounderDetailFragment extends BaseFragment {

    private ImageView imageView;
    /**
     * Set by the constructor and read back from the arguments in onCreate; a value other than 1 to
     * 4, 11 or 14 leaves the picture unset and makes jump open nothing.
     */
    private int subject;
    private ImageView iv_come;

    /**
     * Only subjects 1 to 4 pick a picture in initData. The values 11 and 14 are also handled when
     * jumping. subject is kept in the arguments, so a restored page reads it back in onCreate.
     */
    public StudyRounderDetailFragment(int subject) {
        this.subject = subject;
        Bundle bundle = new Bundle();
        bundle.putInt("subject", subject);
        setArguments(bundle);
    }

    public StudyRounderDetailFragment() {
    }

    @Override
    protected void initView() {
        imageView = fvbi(R.id.iv_bg);
        iv_come = fvbi(R.id.iv_come);

    }

    @Override
    protected void initData() {
        // Any other subject value matches no case, and the ImageView is left untouched.
        switch (subject) {
            case 1:
                imageView.setImageResource(R.mipmap.icon_sr_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_sr_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_sr_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.icon_sr_4);
                break;
        }
    }

    @Override
    protected void initClick() {
        iv_come.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showIntersititialAd();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_study_rounder_detail;
    }

    private void jump(){
        // Subjects 1 to 4 open SRActivity with subject + 3, so subject 2 sends 5; subjects 11 and
        // 14 open RealExamActivity with 1 and 4.
        switch (subject) {
            case 1:
            case 2:
            case 3:
            case 4:
                Bundle bundle = new Bundle();
                bundle.putInt("subject", subject + 3);
                toClass(SRActivity.class, bundle);
                break;
            case 11:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("subject", 1);
                toClass(RealExamActivity.class, bundle2);
                break;
            case 14:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("subject", 4);
                toClass(RealExamActivity.class, bundle3);
                break;
        }
    }

    // VIP users or a closed SDK jump straight on; otherwise open VipActivity and jump later on EventType
    private void showIntersititialAd() {
        // Cleared on every tap, before either branch runs.
        JXJLApplication.getInstance().isBack = false;
        if (CApplication.getInstance().getIsVip()) {
            jump();
        } else {
            if (!CApplication.getInstance().isSDKOpen()) {
                jump();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow", true);
                toClass(VipActivity.class, bundle);
                AdJyUtils.INSTANCE.setBackFromSec(true);
                // Stored after VipActivity is opened, so that onMessageEvent on whichever visible
                // page gets the EventType knows which subject asked.
                CApplication.getInstance().fragmentType = subject;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventType eventType) {
        // Each case sets fragmentType back to 0 before opening a screen, so a repeated event, or
        // another registered page handling the same event, finds 0 and opens nothing.
        if (getUserVisibleHint()) {
            int i = CApplication.getInstance().fragmentType;
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                    CApplication.getInstance().fragmentType = 0;
                    Bundle bundle = new Bundle();
                    // Same mapping as jump: a fragmentType of 3 opens SRActivity with subject 6.
                    bundle.putInt("subject", i + 3);
                    toClass(SRActivity.class, bundle);
                    break;
                case 11:
                    CApplication.getInstance().fragmentType = 0;
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("subject", 1);
                    toClass(RealExamActivity.class, bundle2);
                    break;
                case 14:
                    CApplication.getInstance().fragmentType = 0;
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("subject", 4);
                    toClass(RealExamActivity.class, bundle3);
                    break;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so an instance made with the
        // no-argument constructor needs its arguments supplied before onCreate.
        subject = requireArguments().getInt("subject");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, the bus would keep delivering
        // events to a destroyed page.
        EventBus.getDefault().unregister(this);
    }

}
