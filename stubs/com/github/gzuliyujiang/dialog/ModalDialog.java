// Stand-in for AndroidPicker's ModalDialog: a bottom dialog with a cancel/title/OK header, a top
// line under it, and the picker body that subclasses add to the content view.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModalDialog extends Dialog {
    private final LinearLayout contentView;
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;

    public ModalDialog(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        cancelView = newText(activity, "取消", padding);
        titleView = newText(activity, "", padding);
        titleView.setGravity(Gravity.CENTER);
        okView = newText(activity, "确定", padding);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        contentView.addView(header);

        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        contentView.addView(topLineView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView newText(Activity activity, String text, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Called when OK is tapped, before the dialog closes. */
    protected void onOk() {
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }

    public View getTopLineView() {
        return topLineView;
    }
}
