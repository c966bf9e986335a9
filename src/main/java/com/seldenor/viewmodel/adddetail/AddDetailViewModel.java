/*
 * Holds four bindable String fields, each starting as an empty string, and forwards a view action
 * to an AddDetailCallback.
 */
package com.seldenor.viewmodel.adddetail;

import android.view.View;

import androidx.databinding.ObservableField;

public class AddDetailViewModel {
    public final ObservableField<String> MembrotherCount = new ObservableField<>("");
    public final ObservableField<String> MemBrotherMarriedCount = new ObservableField<>("");
    public final ObservableField<String> MemsisterCount = new ObservableField<>("");
    public final ObservableField<String> MemsisterMarriedCount = new ObservableField<>("");

    private AddDetailCallback callback;

    /**
     * The callback must be set through setAddDetailCallback first; with none set, this throws
     * NullPointerException.
     */
    public void AddDetailActions(View view) {
        callback.setsiblingsdetail(view);
    }

    public void setAddDetailCallback(AddDetailCallback callback) {
        this.callback = callback;
    }

    public interface AddDetailCallback {
        void setsiblingsdetail(View view);
    }
}
