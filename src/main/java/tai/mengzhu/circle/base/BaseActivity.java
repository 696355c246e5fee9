package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    /**
     * Runs at the end of onCreate, after the content view is set and the views are bound.
     */
    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.mContext = this;
        this.context = this;
        this.activity = this;
        ButterKnife.bind(this);
        init();
    }

    /**
     * Shows msg in a fail tip dialog that is dismissed after a short delay, posted on the top bar.
     */
    protected void showErrorTip(QMUITopBarLayout topBar, String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A destroyed activity has already taken the dialog's window away.
                if (!BaseActivity.this.isDestroyed()) {
                    tipDialog.dismiss();
                }
            }
        }, 1500);
    }
}
