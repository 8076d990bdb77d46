/*
 * Wraps a brochure list as one row entry, typed by the companion's item-row getter.
 */
package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure;

import java.util.List;

public class OfferistaBrochureList extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    /**
     * Raw type; only the constructor assigns it, always with a List of OfferistaBrochure, which
     * the typed getter relies on.
     */
    final List brochures;

    public OfferistaBrochureList(List<OfferistaBrochure> brochures) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_ITEM_ROW());
        this.brochures = brochures;
    }
    public List<OfferistaBrochure> getBrochure() {
        return brochures;
    }
}
