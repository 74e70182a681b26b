// Stand-in for the com.vip.search library, which no registry serves: one hot-search term.
package com.vip.search;

import android.graphics.drawable.Drawable;

public class SearchBean {
    String content;
    boolean showLeftIcon;
    Drawable leftIcon;

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }

    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
    }
}
