/*
 * Shows a single RecyclerView row whose view holder wraps a widget supplied from outside through
 * setSFSmartfeedWidget. The setter must run before the list first creates its holder, because
 * onCreateViewHolder reads the field at that moment.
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
public class SmartFeedHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every position reports this type, so only one holder kind is ever created.
     */
    private static final int SF_SMARTFEED_WIDGET_VIEW_TYPE = 1;
    private static final int ORIGINAL_RECYCLE_VIEW_SIZE = 1;
    private SFWebViewWidget mSFSmartfeedWidget;
    private SFWebViewWidgetViewHolder mSFRegularWidgetViewHolder;

    @Override
    public int getItemViewType(int position) {
        return SF_SMARTFEED_WIDGET_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return ORIGINAL_RECYCLE_VIEW_SIZE;
    }
  
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is ignored; the holder wraps whatever widget was last set, which is null if
        // the setter never ran.
        return new SFWebViewWidgetViewHolder(mSFSmartfeedWidget);
    }

    /**
     * Empty: no per-position data is applied to the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void setSFSmartfeedWidget(SFWebViewWidget SFWebViewWidget) {
        this.mSFSmartfeedWidget = SFWebViewWidget;
    }
}
