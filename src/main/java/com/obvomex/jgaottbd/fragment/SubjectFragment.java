/*
 * Shows one subject's home page: a grid of tiles that open practice, exam, picture, course and
 * record screens, and a progress text counted from the local question table. A tile either sets
 * jumpType and calls toOtherActivity directly, or goes through showIntersititialAd, which may
 * first open VipActivity and leave jumpType pending. The pending jump is carried out when an
 * EventType event reaches onMessageEvent, and toOtherActivity resets jumpType to -1 at the end of
 * every call. onResume recounts the answered questions each time the page comes back. The subject
 * number in type is both the query filter and the value passed on to several screens.
 */
package com.obvomex.jgaottbd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvomex.jgaottbd.R;
import com.obvomex.jgaottbd.activity.AnswerActivity;
import com.obvomex.jgaottbd.activity.AnswerUndertakeActivity;
import com.obvomex.jgaottbd.activity.BeforeExamActivity;
import com.obvomex.jgaottbd.activity.ComUndertakeActivity;
import com.obvomex.jgaottbd.activity.CourseActivity;
import com.obvomex.jgaottbd.activity.ExamUndertakeActivity;
import com.obvomex.jgaottbd.activity.PicActivity;
import com.obvomex.jgaottbd.activity.RealExamActivity;
import com.obvomex.jgaottbd.activity.RecordActivity;
import com.obvomex.jgaottbd.activity.WrongQuestionActivity;
import com.obvomex.jgaottbd.jy.AdJyUtils;
import com.obvomex.jgaottbd.model.EventNewBie;
import com.obvomex.jgaottbd.model.EventType;
import com.obvomex.jgaottbd.model.QuestionData;
import com.google.gson.Gson;
import com.hfd.common.CApplication;
import com.hfd.common.activity.VipActivity;
import com.hfd.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class SubjectFragment extends BaseFragment {

    /**
     * Used as the subject both in the LitePal query and in the extras passed to the opened
     * screens. It is kept in the arguments, so a restored page reads it back in onCreate; it stays
     * 0 with the no-argument constructor.
     */
    private int type = 0;
    /**
     * Shows the answered/total count written by initTextSize.
     */
    private TextView jx_444;
    private boolean isFrontViewVisible = true;
    /**
     * Target for toOtherActivity, where each case maps to one screen; -1 means nothing is pending.
     */
    private int jumpType = -1;

    /**
     * Also keeps type in the arguments, so onCreate can read it back after the system recreates
     * the fragment.
     */
    public SubjectFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public SubjectFragment() {
    }

    @Override
    protected void initView() {
        jx_444 = fvbi(R.id.jx_444);
    }

    @Override
    protected void initClick() {

        // Opens AnswerUndertakeActivity with this subject and sizeType 0, with no VIP check.
        fvbi(R.id.icon_jx_lx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("sizeType", 0);
                toClass(AnswerUndertakeActivity.class, bundle);
            }
        });
        fvbi(R.id.icon_jx_ks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                toClass(ExamUndertakeActivity.class, bundle);
            }
        });
        fvbi(R.id.icon_jx_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tiles 1, 2, 5, 8 and 10 go through showIntersititialAd.
                showIntersititialAd(1);
            }
        });
        fvbi(R.id.icon_jx_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntersititialAd(2);
            }
        });
        fvbi(R.id.icon_jx_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tiles 3, 4, 6, 7, 9 and 11 skip the VIP check and open their screen at once.
                jumpType = 3;
                toOtherActivity();
            }
        });
        fvbi(R.id.icon_jx_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpType = 4;
                toOtherActivity();
            }
        });
        fvbi(R.id.icon_jx_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntersititialAd(5);
            }
        });
        fvbi(R.id.icon_jx_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpType = 6;
                toOtherActivity();
            }
        });
        fvbi(R.id.icon_jx_7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpType = 7;
                toOtherActivity();
            }
        });
        fvbi(R.id.icon_jx_8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntersititialAd(8);
            }
        });
        fvbi(R.id.icon_jx_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpType = 9;
                toOtherActivity();
            }
        });
        fvbi(R.id.icon_jx_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntersititialAd(10);
            }
        });
        fvbi(R.id.icon_jx_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpType = 11;
                toOtherActivity();
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_subject;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps the no-argument constructor usable; type then stays 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Registers for both EventNewBie and EventType; the matching unregister call is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNewBie eventNewBie) {
        if (getUserVisibleHint()) {
            // Only the subject-1 page reacts: event type 1 opens PicActivity with type_16 and type
            // 2 opens it with type_17; every other combination does nothing.
            if (eventNewBie.getType() == 1 && type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("typeString", "type_16");
                toClass(PicActivity.class, bundle);
            } else if (eventNewBie.getType() == 2 && type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("typeString", "type_17");
                toClass(PicActivity.class, bundle);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventType eventType) {
        // toOtherActivity resets jumpType after use, so only a jump deferred behind VipActivity opens.
        if (getUserVisibleHint()) {
            toOtherActivity();
        }
    }

    // VIP users or a closed SDK jump straight on; otherwise open VipActivity and jump later on EventType
    private void showIntersititialAd(int jump) {
        // Set first, so the direct path and the later EventType path read the same target.
        jumpType = jump;
        if (CApplication.getInstance().getIsVip()) {
            toOtherActivity();
        } else {
            if (!CApplication.getInstance().isSDKOpen()) {
                toOtherActivity();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow", true);
                toClass(VipActivity.class, bundle);
                // No jump happens here: jumpType stays set, and the EventType handler runs
                // toOtherActivity when that event arrives.
                AdJyUtils.INSTANCE.setBackFromSec(true);
            }
        }
    }

    private void toOtherActivity() {
        // Values outside 0 to 11, including the idle -1, match no case and go straight to the
        // reset below.
        switch (jumpType) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("sizeType", 0);
                toClass(AnswerActivity.class, bundle);
                break;
            case 1:
                // Tile 1 opens type_17 and tile 2 opens type_16.
                Bundle bundle1 = new Bundle();
                bundle1.putString("typeString", "type_17");
                toClass(PicActivity.class, bundle1);
                break;
            case 2:
                Bundle bundle12 = new Bundle();
                bundle12.putString("typeString", "type_16");
                toClass(PicActivity.class, bundle12);
                break;
            case 3:
                toClass(BeforeExamActivity.class);
                break;
            case 4:
                // Title, picture and three caption pairs for ComUndertakeActivity.
                Bundle bundle2 = new Bundle();
                bundle2.putString("TITLE", "精选500题");
                bundle2.putInt("PIC", R.mipmap.icon_undertake_2);
                List<Pair> lists = new ArrayList<>();
                lists.add(new Pair<>("高频300题", "高频出现题目"));
                lists.add(new Pair<>("易错100题", "最容易混淆题目"));
                lists.add(new Pair<>("冲刺100题", "强化练习"));
                // Gson writes each kotlin Pair through its first and second fields, so DATA holds
                // a JSON array of three objects with those keys.
                bundle2.putString("DATA", new Gson().toJson(lists));
                toClass(ComUndertakeActivity.class, bundle2);
                break;
            case 5:
                // Tiles 5 and 10 both open RealExamActivity with subject set to type.
                Bundle bundle3 = new Bundle();
                bundle3.putInt("subject", type);
                toClass(RealExamActivity.class, bundle3);
                break;
            case 6:
                toClass(RecordActivity.class);
                break;
            case 7:
                Bundle bundle4 = new Bundle();
                bundle4.putString("TITLE", "名师筛选");
                bundle4.putInt("PIC", R.mipmap.icon_undertake_3);
                List<Pair> list2 = new ArrayList<>();
                list2.add(new Pair<>("名师梯队", "精挑细选"));
                list2.add(new Pair<>("层层筛选", "选中选优"));
                list2.add(new Pair<>("筛选高标准", "名师有保障"));
                bundle4.putString("DATA", new Gson().toJson(list2));
                toClass(ComUndertakeActivity.class, bundle4);
                break;
            case 8:
                // Uses a plain Intent and startActivity instead of toClass, and passes type under
                // the subject extra.
                Intent intent = new Intent(requireActivity(), WrongQuestionActivity.class);
                intent.putExtra("subject", type);
                startActivity(intent);
                break;
            case 9:
                // Tiles 9 and 11 both open CourseActivity.
                toClass(CourseActivity.class);
                break;
            case 10:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("subject", type);
                toClass(RealExamActivity.class, bundle5);
                break;
            case 11:
                toClass(CourseActivity.class);
                break;
        }
        // Reset even when no case matched, so a later EventType cannot replay an earlier jump.
        jumpType = -1;
    }

    /**
     * Holds the last non-empty total; an empty query leaves the previous value on screen, which
     * starts at 0.
     */
    int questionSize = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Recounted on every resume, so answers saved while another screen was open show when the
        // page returns.
        initTextSize();
    }

    // shows answered questions (right + wrong) out of all questions of this subject
    private void initTextSize() {
        // type + "" turns the subject into the String that LitePal's placeholder argument takes.
        List<QuestionData> questionDataList = LitePal.where("subject = ?", type + "").find(QuestionData.class);
        int right = 0;
        int error = 0;
        if (questionDataList.size() != 0) {
            questionSize = questionDataList.size();
            for (QuestionData questionData : questionDataList) {
                // A null result, or any text other than the two checked, is not counted.
                if (questionData.getResult() != null) {
                    if (questionData.getResult().equals("正确")) {
                        right++;
                    } else if (questionData.getResult().equals("错误")) {
                        error++;
                    }
                }
            }
        }
        // Worked example: 10 rows, with 3 marked 正确 and 2 marked 错误, show 5/10.
        jx_444.setText(right + error + "/" + questionSize);
    }
}
