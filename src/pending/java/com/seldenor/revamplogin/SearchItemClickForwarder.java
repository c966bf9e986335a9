package com.seldenor.revamplogin;

import com.seldenor.ListAdapterNew;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.X;

/**
 * One object serves two callbacks; the target type must fit the callback that is used.
 */
public final class SearchItemClickForwarder implements ListAdapterNew.OnItemCLiCk, OnCompleteListener {
    public final Object target;

    public SearchItemClickForwarder(Object obj) {
        this.target = obj;
    }

    /**
     * Used when the target is a RegSearchSelectListNew.
     */
    @Override // com.seldenor.ListAdapterNew.OnItemCLiCk
    public void onitemclick(int i) {
        ((RegSearchSelectListNew) this.target).onitemclick(i);
    }

    /**
     * Used when the target is an X.a; the task result is ignored and d is called on its field b
     * with null.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task it) {
        ((X.a) this.target).b.d(null);
    }
}
