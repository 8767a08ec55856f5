/*
 * Rounds an image's corners by clipping the ImageView to a rounded outline; the bitmap itself is
 * left unchanged.
 */
package com.hfd.common.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class ImageLoaderManager {

    /** Shows the drawable resId in view, its corners rounded by radius dp. */
    public static void loadRoundImage(Context context, int resId, ImageView view, int radius) {
        // radius is in dp, so 8 dp at density 2.0 gives 16 px.
        float px = radius * context.getResources().getDisplayMetrics().density;
        view.setImageResource(resId);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read when the outline is computed, so a view that has not been laid
                // out yet still gets its final rectangle.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        // Without clipping, the outline would shape only the shadow, not the image.
        view.setClipToOutline(true);
    }
}
