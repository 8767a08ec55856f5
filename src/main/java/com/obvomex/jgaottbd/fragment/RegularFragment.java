package com.obvomex.jgaottbd.fragment;

import android.widget.TextView;

import com.hfd.common.base.BaseFragment;
import com.obvomex.jgaottbd.R;

/**
 * The text of one CommonActivity topic, from the string regular_TYPE; a type without one shows nothing.
 */
public class RegularFragment extends BaseFragment {

    private final int type;

    public RegularFragment(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        int text = getResources().getIdentifier("regular_" + type, "string", requireContext().getPackageName());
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
