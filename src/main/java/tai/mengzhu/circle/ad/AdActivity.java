package tai.mengzhu.circle.ad;

import tai.mengzhu.circle.base.BaseActivity;

// Stands in for the ad base screen; ads are not rebuilt.
public abstract class AdActivity extends BaseActivity {
}
