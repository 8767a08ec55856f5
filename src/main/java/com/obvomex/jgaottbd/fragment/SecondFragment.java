/*
 * Builds the record list once, when the page's view is created, from every stored ExamRecordsData
 * row.
 */
package com.obvomex.jgaottbd.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hfd.common.base.BaseFragment;
import com.obvomex.jgaottbd.R;
import com.obvomex.jgaottbd.model.ExamRecordsData;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试记录: the stored exams, newest first, each with its subject and score.
 */
public class SecondFragment extends BaseFragment {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        List<String> rows = new ArrayList<>();
        for (ExamRecordsData record : LitePal.findAll(ExamRecordsData.class)) {
            // Inserting at 0 reverses the order that findAll returns, so in ExamTest the later
            // save comes first. Any type other than "1" is labelled 科目四.
            rows.add(0, ("1".equals(record.getType()) ? "科目一" : "科目四") + "    " + record.getScore() + "分");
        }
        ListView list = fvbi(R.id.list);
        // The empty view shows only while the adapter has no rows.
        list.setEmptyView(fvbi(R.id.tv_empty));
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_second;
    }
}
