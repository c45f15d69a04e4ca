// Stand-in for the customized native-ad template view: the same placeholder as TemplateView.
package com.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;

public class TemplateViewCustomized extends TemplateView {
    public TemplateViewCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
