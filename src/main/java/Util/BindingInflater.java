package Util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding inflation.
 */
public final class BindingInflater {
    public static ViewDataBinding inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, DataBindingComponent component) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach, component);
    }
}
