// Stand-in for the ad SDK: one ad request. The ad is a plain view with the
// word "AD"; an ad with a container is shown there as soon as it is ready,
// one without is shown over the activity on NGAdController.showAd().
package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class NGAProperties<L extends NGAdListener> {

    protected final Activity activity;
    private final ViewGroup container;
    protected L listener;
    private View adView;

    protected NGAProperties(Activity activity, String appId, String posId, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onRequestAd();
        listener.onReadyAd(new NGAdController(this));
        if (container != null) {
            show();
        }
    }

    protected void show() {
        ViewGroup parent = container != null ? container : (ViewGroup) activity.findViewById(android.R.id.content);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> onTap());
        parent.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adView = ad;
        listener.onShowAd();
    }

    protected void onTap() {
        listener.onClickAd();
    }

    protected void close() {
        ((ViewGroup) adView.getParent()).removeView(adView);
        listener.onCloseAd();
    }
}
