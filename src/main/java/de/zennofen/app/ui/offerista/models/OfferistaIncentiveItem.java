/*
 * Holds one rewards limit as an incentive list entry, typed by the companion's incentive getter;
 * the field is final, and the getter returns the reference the constructor received.
 */
package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRewardsLimit;

public class OfferistaIncentiveItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final OfferistaRewardsLimit rewardsLimit;

    public OfferistaIncentiveItem(OfferistaRewardsLimit rewardsLimit) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_INCENTIVE());
        this.rewardsLimit = rewardsLimit;
    }
    public OfferistaRewardsLimit getRewardsLimit() {
        return this.rewardsLimit;
    }
}
