package com.bumptech.glide;

import android.view.View;

/** View binding's child lookup under the name two screens call it by; hands on to {@link c_2#o(int, View)}. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View view) {
        return c_2.o(id, view);
    }
}
