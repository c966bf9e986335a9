/*
 * Declares the abstract data-binding type for the activity_notes layout, with public handles to
 * the notes list, its progress bar, the swipe-to-refresh container and two included layouts, plus
 * one NotesViewModel variable. A concrete subclass supplies setViewmodel and the binding logic.
 * Each static factory routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_notes and a null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;
import com.seldenor.viewmodel.notes.NotesViewModel;

public abstract class ActivityNotesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView notesList;

    @NonNull
    public final ProgressBar notesProgress;

    @NonNull
    public final SwipeRefreshLayout notesSwipeContainer;

    @NonNull
    public final MyToolbarNewBinding toolbar;

    @NonNull
    public final TryAgainScreenNewBinding tryagainCont;

    /**
     * Written by the subclass's setViewmodel and read by getViewmodel; null until a model is set.
     */
    protected NotesViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed local fields to track; the subclass
     * passes 2, one for each included binding.
     */
    public ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView notesList, ProgressBar notesProgress, SwipeRefreshLayout notesSwipeContainer,
            MyToolbarNewBinding toolbar, TryAgainScreenNewBinding tryagainCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notesList = notesList;
        this.notesProgress = notesProgress;
        this.notesSwipeContainer = notesSwipeContainer;
        this.toolbar = toolbar;
        this.tryagainCont = tryagainCont;
    }

    public abstract void setViewmodel(NotesViewModel viewmodel);

    public NotesViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes a null binding component, so no custom binding adapters component is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from the declared return type; if the layout maps to some
        // other binding class this throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notes, null, false, component);
    }

    public static ActivityNotesBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's static bind with the layout ID; the cast fails if the view was
        // inflated from a different layout.
        return (ActivityNotesBinding) bind(component, view, R.layout.activity_notes);
    }
}
