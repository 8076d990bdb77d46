/*
 * Wraps one product search entry as a list item typed by the companion's product getter; the
 * package-private final field is also readable by same-package code without the getter.
 */
package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries;

public class OfferistaProductItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    final OfferistaSearchProductsEntries product;

    public OfferistaProductItem(OfferistaSearchProductsEntries product) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_PRODUCT());
        this.product = product;
    }
    public OfferistaSearchProductsEntries getProduct() {
        return product;
    }
}
