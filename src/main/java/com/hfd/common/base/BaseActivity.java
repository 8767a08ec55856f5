package com.hfd.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hfd.common.R;

/**
 * A screen built in four steps: its layout, then setView, setData and setClick.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        setView();
        setData();
        setClick();
    }

    protected abstract int setLayout();

    protected abstract void setView();

    protected abstract void setData();

    protected abstract void setClick();

    // Ad hooks that a screen overrides with its key; there is no ad network here to read them.
    protected boolean isShowAd() {
        return false;
    }

    protected String getPlacementId() {
        return null;
    }

    protected String getScenarioId() {
        return null;
    }

    public <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The layout's iv_back closes the screen. */
    public void setBack() {
        fvbi(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
