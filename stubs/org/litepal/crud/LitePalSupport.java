/* Stand-in for LitePal's LitePalSupport (see org.litepal.LitePal): a model saved as a row of its table. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** The row's id; 0 until the model is first saved. */
    private long id;

    public boolean save() {
        return LitePal.save(this);
    }
}
