package com.obvomex.jgaottbd.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.hfd.common.base.BaseFragment;
import com.obvomex.jgaottbd.R;

/**
 * The text of one CommonActivity topic, from the string regular_TYPE; a type without one shows nothing.
 * The type is kept in the arguments, so the page survives being restored.
 */
public class RegularFragment extends BaseFragment {

    public RegularFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public RegularFragment() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        int text = getResources().getIdentifier("regular_" + requireArguments().getInt("type"), "string", requireContext().getPackageName());
        TextView content = fvbi(R.id.tv_content);
        content.setText(text == 0 ? "" : getString(text));
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_regular;
    }
}
