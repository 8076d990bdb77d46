/*
 * Bundles a bonus tile, its landing page instruction tile and a BaseActivity into one dashboard
 * list item tagged with the bonus type. The constructor stores all three values once in final
 * fields, and the getters return them as given.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile;
import de.zennofen.app.ui.BaseActivity;

/**
 * List item for a bonus shop tile, carrying its instruction tile and the activity alongside it.
 */
public class DCPBonusshopItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.Bonus tile;
    /**
     * Held next to the bonus tile. The constructor takes it without a null check, so
     * getInstructionTile returns null if null was passed in.
     */
    private final LandingPageInstructionTile instructionTile;
    private final BaseActivity baseActivity;

    public DCPBonusshopItem(StartPageItem.Bonus tile, LandingPageInstructionTile instructionTile, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_BONUS());
        this.tile = tile;
        this.instructionTile = instructionTile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.Bonus getTile() {
        return this.tile;
    }
    public LandingPageInstructionTile getInstructionTile() {
        return this.instructionTile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
