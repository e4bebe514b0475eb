/*
 * Click listener that captures a PostSearchFragment, an AppCompatButton, a boolean and four
 * Strings when it is built. On each click it passes all seven values, plus the clicked View,
 * unchanged to a static method of PostSearchFragment.
 */
package com.zalrefen.media.newslink;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class PostSearchFragment$$ExternalSyntheticLambda32 implements View.OnClickListener {
    public final PostSearchFragment f$0;
    public final AppCompatButton f$1;
    public final boolean f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;

    public PostSearchFragment$$ExternalSyntheticLambda32(PostSearchFragment postSearchFragment, AppCompatButton appCompatButton, boolean z, String str, String str2, String str3, String str4) {
        this.f$0 = postSearchFragment;
        this.f$1 = appCompatButton;
        this.f$2 = z;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = str3;
        this.f$6 = str4;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in capture order, with the clicked view last.
        PostSearchFragment.$r8$lambda$fnXpO4KLnh5mE0M1NMdJPwsUPMc(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
