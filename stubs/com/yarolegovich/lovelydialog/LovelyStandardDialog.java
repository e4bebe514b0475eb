// Stand-in for lovely-dialog (com.yarolegovich:lovely-dialog), not served here: an AlertDialog
// built in code with a coloured top band holding the icon, a title, a message and a row of
// buttons. A button click runs its listener and then dismisses the dialog.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds the dialog's views in code and shows them through a platform AlertDialog. The
 * ButtonLayout passed in is ignored, so the buttons always sit in one horizontal row, unlike the
 * library, whose VERTICAL layout stacks them.
 */
public class LovelyStandardDialog {

    public enum ButtonLayout {
        HORIZONTAL
    }

    private final Context context;
    private final AlertDialog dialog;
    private final LinearLayout top;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final Button positive;
    private final Button negative;

    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        this.context = context;
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER);
        top.setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        top.addView(icon);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, 0);
        title.setVisibility(View.GONE);
        message = new TextView(context);
        message.setPadding(pad, pad / 2, pad, pad);
        message.setVisibility(View.GONE);
        positive = new Button(context, null, android.R.attr.borderlessButtonStyle);
        negative = new Button(context, null, android.R.attr.borderlessButtonStyle);
        positive.setVisibility(View.GONE);
        negative.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.addView(negative);
        buttons.addView(positive);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        dialog = new AlertDialog.Builder(context).setView(root).create();
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        top.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public LovelyStandardDialog setIcon(int iconRes) {
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    public LovelyStandardDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negative, text, listener);
        return this;
    }

    public LovelyStandardDialog setPositiveButtonColorRes(int colorRes) {
        positive.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public LovelyStandardDialog setNegativeButtonColorRes(int colorRes) {
        negative.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void bind(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
    }
}
