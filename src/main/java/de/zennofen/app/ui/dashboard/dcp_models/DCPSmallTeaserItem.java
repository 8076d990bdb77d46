/*
 * Wraps one small teaser tile and a BaseActivity as a dashboard list item tagged with the small
 * teaser type. Both values sit in final fields, which the getters return as passed.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

/**
 * List item for a small teaser tile, carrying the activity alongside it.
 */
public class DCPSmallTeaserItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.SmallTeaser tile;
    private final BaseActivity baseActivity;

    public DCPSmallTeaserItem(StartPageItem.SmallTeaser tile, BaseActivity baseActivity) {
        // The small teaser tag is read from BaseListItem.Companion instead of being taken as a
        // parameter, so the type cannot differ between instances.
        super(BaseListItem.Companion.getTYPE_DCP_HOME_SMALL_TEASER());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.SmallTeaser getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
