/*
 * Bridges the shared list adapter's item-click callback to RegSearchSelectListNew.onitemclick,
 * passing the position through unchanged; target must be a RegSearchSelectListNew.
 */
package com.seldenor.revamplogin;

import com.seldenor.ListAdapterNew;

public final class SearchItemClickForwarder implements ListAdapterNew.OnItemCLiCk {
    public final Object target;

    public SearchItemClickForwarder(Object obj) {
        this.target = obj;
    }

    @Override // com.seldenor.ListAdapterNew.OnItemCLiCk
    public void onitemclick(int i) {
        ((RegSearchSelectListNew) this.target).onitemclick(i);
    }
}
