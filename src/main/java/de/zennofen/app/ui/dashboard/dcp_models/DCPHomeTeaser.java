/*
 * Holds one Teaser as an immutable list entry whose view type comes from the companion's home
 * teaser getter; unlike the sibling items, it keeps no activity reference.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Teaser;

public class DCPHomeTeaser extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final Teaser teaser;

    public DCPHomeTeaser(Teaser teaser) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_TEASER());
        this.teaser = teaser;
    }
    public Teaser getTeaser() {
        return this.teaser;
    }
}
