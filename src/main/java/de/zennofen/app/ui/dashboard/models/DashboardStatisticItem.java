/*
 * Carries two point totals and a top-partner name as an immutable list entry, typed by the
 * companion's statistic getter.
 */
package de.zennofen.app.ui.dashboard.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;

public class DashboardStatisticItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final Integer pointsCurrent;
    private final Integer pointsLast;
    private final String topPartner;

    /**
     * Takes pointsLast first, the reverse of the field order; swapping the two integers still
     * compiles, and the boxed values may be null.
     */
    public DashboardStatisticItem(Integer pointsLast, Integer pointsCurrent, String topPartner) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_STATISTIC());
        this.pointsLast = pointsLast;
        this.pointsCurrent = pointsCurrent;
        this.topPartner = topPartner;
    }
    public Integer getPointsCurrent() {
        return pointsCurrent;
    }
    public Integer getPointsLast() {
        return pointsLast;
    }
    public String getTopPartner() {
        return topPartner;
    }
}
