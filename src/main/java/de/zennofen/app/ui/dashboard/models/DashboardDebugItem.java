package de.zennofen.app.ui.dashboard.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.ui.more.MenuAdapterDevelop;

/**
 * List item for the development menu at the end of the dashboard (development builds only).
 */
public class DashboardDebugItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final MenuAdapterDevelop menuAdapter;

    public DashboardDebugItem(MenuAdapterDevelop menuAdapter) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_DEBUG());
        this.menuAdapter = menuAdapter;
    }
    public MenuAdapterDevelop getMenuAdapter() {
        return this.menuAdapter;
    }
}
