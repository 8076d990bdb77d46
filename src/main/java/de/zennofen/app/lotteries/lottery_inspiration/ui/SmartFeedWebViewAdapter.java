/*
 * Shows two fixed RecyclerView rows: position 0 holds the regular widget and position 1 the
 * SmartFeed widget, each wrapped in a view holder. Both widgets come in through the setters and
 * must be set before the list creates holders, since onCreateViewHolder reads the fields then.
 */
package de.zennofen.app.lotteries.lottery_inspiration.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentario.OBSDK.SFWebView.SFWebViewWidget;
import com.fentario.OBSDK.SFWebView.SFWebViewWidgetViewHolder;

/**
 * This file deploys SmartFeed widgets in recyclerView items
 */
public class SmartFeedWebViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SF_REGULAR_WIDGET_VIEW_TYPE = 1;
    private static final int SF_SMARTFEED_WIDGET_VIEW_TYPE = 2;
    private static final int ORIGINAL_RECYCLE_VIEW_SIZE = 2;
    private SFWebViewWidget mSFRegularWidget;
    private SFWebViewWidget mSFSmartfeedWidget;
    private SFWebViewWidgetViewHolder mSFRegularWidgetViewHolder;

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 maps to the SmartFeed type; with a count of 2, that is only
        // position 1.
        return position == 0 ? SF_REGULAR_WIDGET_VIEW_TYPE : SF_SMARTFEED_WIDGET_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return ORIGINAL_RECYCLE_VIEW_SIZE;
    }
  
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 falls to the SmartFeed widget, so this branch depends on the
        // two type constants staying distinct.
        if (viewType == SF_REGULAR_WIDGET_VIEW_TYPE) {
            return new SFWebViewWidgetViewHolder(mSFRegularWidget);
        } else {
            return new SFWebViewWidgetViewHolder(mSFSmartfeedWidget);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void setSFRegularWidget(SFWebViewWidget SFWebViewWidget) {
        this.mSFRegularWidget = SFWebViewWidget;
    }

    public void setSFSmartfeedWidget(SFWebViewWidget SFWebViewWidget) {
        this.mSFSmartfeedWidget = SFWebViewWidget;
    }
}
