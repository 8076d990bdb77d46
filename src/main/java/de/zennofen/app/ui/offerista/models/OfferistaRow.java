package de.zennofen.app.ui.offerista.models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of up to two brochure items, built from a copy of the given list.
 */
public class OfferistaRow extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final List<BaseListItem> brochureList;

    public OfferistaRow(List<? extends BaseListItem> list) {
        super(BaseListItem.Companion.getTYPE_OFFERISTA_ITEM_ROW());
        this.brochureList = new ArrayList<>();
        // Copying, because the callers clear their list after each row.
        this.brochureList.addAll(list);
    }
    public List<OfferistaBrochureItem> getList() {
        return (List<OfferistaBrochureItem>)(List<?>)brochureList;
    }
}
