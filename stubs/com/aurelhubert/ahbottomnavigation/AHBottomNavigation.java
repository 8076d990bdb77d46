// Stand-in for the bottom navigation library built on the old support library (com.aurelhubert.ahbottomnavigation):
// a row of tabs (icon, title, optional badge); a click asks the listener and selects the tab when it agrees.
// The selected tab is tinted with the accent colour, the others with the inactive colour.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    /**
     * Only this one state exists here, and refresh shows every title whatever the state; the
     * library also has states that show the title only on the selected tab or hide titles.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /** Returns whether the tab at the position is to be selected. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout tabContainer;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = Color.BLUE;
    private int inactiveColor = Color.GRAY;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private boolean behaviorTranslationEnabled = true;
    private boolean translucentNavigationEnabled = false;
    private long notificationAnimationDuration = 150L;
    private int titleActiveTextSize = 0;
    private int titleInactiveTextSize = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(null);
        refresh();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        currentItem = 0;
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * Selects the tab at the position. With useCallback the listener is asked first and the tab is
     * only selected when it returns true; without it the listener is not called.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (useCallback && tabSelectedListener != null) {
            boolean select = tabSelectedListener.onTabSelected(position, position == currentItem);
            if (!select) {
                return;
            }
        }
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    /**
     * Only stored here: in the library this lets the bar hide and show itself on scroll inside a
     * CoordinatorLayout.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public boolean isTranslucentNavigationEnabled() {
        return translucentNavigationEnabled;
    }

    /**
     * Only stored here; the library pads the bar for a translucent system navigation bar when this
     * is on.
     */
    public void setTranslucentNavigationEnabled(boolean enabled) {
        translucentNavigationEnabled = enabled;
    }

    /** Title text sizes in pixels for the selected and the other tabs. */
    public void setTitleTextSize(int activeSize, int inactiveSize) {
        titleActiveTextSize = activeSize;
        titleInactiveTextSize = inactiveSize;
        refresh();
    }

    public void setUseElevation(boolean useElevation, float elevation) {
        setElevation(useElevation ? elevation : 0f);
    }

    /**
     * Only stored: no badge animates here, whereas the library animates badge changes over this
     * duration.
     */
    public void setNotificationAnimationDuration(long duration) {
        notificationAnimationDuration = duration;
    }

    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        notifications.set(position, notification);
        refresh();
    }

    /** Rebuilds the tab views from the items, the selection, the colours and the badges. */
    public void refresh() {
        tabContainer.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setSelected(selected);

            FrameLayout iconFrame = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context));
            icon.setImageTintList(ColorStateList.valueOf(color));
            iconFrame.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            AHNotification notification = notifications.get(i);
            if (notification != null && !notification.isEmpty()) {
                TextView badge = new TextView(context);
                badge.setText(notification.getText());
                // A colour of 0 from the notification is applied as it is, so the text or circle
                // comes out transparent, where the library falls back to the bar's default badge
                // colours.
                badge.setTextColor(notification.getTextColor());
                GradientDrawable badgeBackground = new GradientDrawable();
                badgeBackground.setShape(GradientDrawable.OVAL);
                badgeBackground.setColor(notification.getBackgroundColor());
                badge.setBackground(badgeBackground);
                badge.setGravity(Gravity.CENTER);
                iconFrame.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            tab.addView(iconFrame);

            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextColor(color);
            title.setGravity(Gravity.CENTER);
            int textSize = selected ? titleActiveTextSize : titleInactiveTextSize;
            if (textSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            tab.addView(title);

            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, true);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
