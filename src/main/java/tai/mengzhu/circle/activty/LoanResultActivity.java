/*
 * Shows the calculation for a CalcLoanModel received as the Intent extra "Model", as two pages in
 * a ViewPager driven by a sliding tab strip. Both pages are built from that same model, the first
 * by ResultLoan1Fragment and the second by ResultLoan2Fragment. The model's type chooses the top
 * bar title, and its flag chooses which page opens first. Other screens start it through the
 * static launcher, which puts the model into the Intent.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.FragmentAdapter;
import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.entity.CalcLoanModel;
import tai.mengzhu.circle.fragment.ResultLoan1Fragment;
import tai.mengzhu.circle.fragment.ResultLoan2Fragment;

public final class LoanResultActivity extends AdActivity {

    /**
     * Set in init from the Intent; when the extra is missing it stays null and the screen
     * finishes.
     */
    private CalcLoanModel calcModel;
    private HashMap viewCache;
    /**
     * Shared instance; input screens call LoanResultActivity.launcher.launch(context, model).
     */
    public static final LoanResultActivity.Launcher launcher = new LoanResultActivity.Launcher(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_result;
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
        // The map is built on first lookup, and each found view is cached under its id; a null
        // result is searched again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void init() {
        // The extra is read under "Model", the key Launcher.launch writes; if it is absent the
        // screen finishes and builds nothing.
        CalcLoanModel model = this.getIntent().getParcelableExtra("Model");
        if (model == null) {
            this.finish();
        } else {
            this.calcModel = model;
            QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedViewById(R.id.topBar);
            String title = "";
            if (this.calcModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCalcModel");
            }

            // Type 1 gives the provident fund title and 2 the commercial title; any other value
            // falls through to the combined title.
            switch (this.calcModel.getType()) {
                case 1:
                    title = "公积金购房";
                    break;
                case 2:
                    title = "商业购房";
                    break;
                default:
                    title = "组合购房";
            }

            topBar.setTitle(title);
            ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LoanResultActivity.this.finish();
                }
            });
            // Fragments and titles are added in matching order: the first page is 等额本息 (equal
            // installments), the second is 等额本金 (equal principal).
            ArrayList list = new ArrayList();
            BaseFragment fragment = ResultLoan1Fragment.FACTORY.newInstance(this.calcModel);
            list.add(fragment);
            fragment = ResultLoan2Fragment.FACTORY.newInstance(this.calcModel);
            list.add(fragment);
            ViewPager vp_result = (ViewPager) this.findCachedViewById(R.id.vp_result);
            Intrinsics.checkNotNullExpressionValue(vp_result, "vp_result");
            FragmentManager manager = this.getSupportFragmentManager();
            ArrayList titles = new ArrayList();
            titles.add("等额本息");
            titles.add("等额本金");
            vp_result.setAdapter(new FragmentAdapter(manager, list, titles));
            ((SlidingTabLayout) this.findCachedViewById(R.id.tab_result)).setViewPager((ViewPager) this.findCachedViewById(R.id.vp_result));
            if (this.calcModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCalcModel");
            }

            // Flag 2 opens the second page at once, without animation; any other flag leaves the
            // first page showing.
            if (this.calcModel.getFlag() == 2) {
                ((ViewPager) this.findCachedViewById(R.id.vp_result)).setCurrentItem(1, false);
            }
        }
    }

    public static final class Launcher {
        /**
         * A null model throws through the Kotlin null check, while a null context makes the call
         * do nothing; the model travels in the Intent under "Model".
         */
        public final void launch(Context context, CalcLoanModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            if (context != null) {
                context.startActivity(new Intent(context, LoanResultActivity.class).putExtra("Model", model));
            }

        }

        private Launcher() {
        }

        /**
         * The marker argument is ignored; the static launcher field passes null here.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
