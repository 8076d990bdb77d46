/*
 * Marks a location entry in a list; it carries no data beyond its view type.
 */
package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;

public class OfferistaLocationItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    public OfferistaLocationItem() {
        super(BaseListItem.Companion.getTYPE_LOCATION());
    }
}
