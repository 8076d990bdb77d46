/*
 * Groups items as one product row, copying the input list so that later edits to it leave the row
 * unchanged.
 */
package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public class OfferistaProductRow extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final List<BaseListItem> productList;

    public OfferistaProductRow(List<BaseListItem> list) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_PRODUCT_ROW());
        this.productList = new ArrayList<>();
        this.productList.addAll(list);
    }
    public List<OfferistaProductItem> getList() {
        // Unchecked cast; callers must pass only OfferistaProductItem elements, or reading
        // elements from the result throws ClassCastException.
        return (List<OfferistaProductItem>)(List<?>)productList;
    }
}
