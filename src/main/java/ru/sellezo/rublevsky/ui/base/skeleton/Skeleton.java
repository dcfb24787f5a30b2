/*
 * Temporarily swaps a view, or a list's rows, for a placeholder layout and later restores it. bind
 * starts a Builder that collects the real adapter, the layout and the row count. show picks one of
 * two screens, shows it at once and returns it, and the caller keeps that screen to call hide.
 * Each screen holds what it needs to undo its own show.
 */
package ru.sellezo.rublevsky.ui.base.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder skeletons without shimmer. {@code bind(view)...show()} puts the {@code load} layout
 * in place of the view, or, for a RecyclerView given an {@code adapter}, shows {@code count} rows
 * of that layout until {@link SkeletonScreen#hide()} hands the real adapter back.
 */
public final class Skeleton {

    private Skeleton() {
    }

    public static Builder bind(@NonNull View view) {
        return new Builder(view);
    }

    public static final class Builder {
        private final View view;
        private RecyclerView.Adapter<?> adapter;
        @LayoutRes
        private int layoutRes;
        /**
         * Ten placeholder rows unless count sets another value.
         */
        private int count = 10;

        Builder(View view) {
            this.view = view;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * The shimmer colour; this placeholder draws no shimmer, so it is not used.
         */
        public Builder color(@ColorRes int color) {
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public SkeletonScreen show() {
            // A RecyclerView with no adapter given to the builder takes the ViewScreen path, so
            // the whole list is swapped for a single placeholder view.
            SkeletonScreen screen = view instanceof RecyclerView && adapter != null
                    ? new RecyclerScreen((RecyclerView) view, adapter, layoutRes, count)
                    : new ViewScreen(view, layoutRes);
            screen.show();
            return screen;
        }
    }

    /**
     * Swaps the list's adapter for one that repeats the placeholder row.
     */
    private static final class RecyclerScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        /**
         * hide restores this adapter, the one given to the builder, which need not be the adapter
         * the list had before show.
         */
        private final RecyclerView.Adapter<?> actualAdapter;
        private final RecyclerView.Adapter<?> placeholderAdapter;

        RecyclerScreen(RecyclerView recyclerView, RecyclerView.Adapter<?> actualAdapter, int layoutRes, int count) {
            this.recyclerView = recyclerView;
            this.actualAdapter = actualAdapter;
            this.placeholderAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                    // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                // Rows are plain placeholders, so nothing is bound to them.
                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            };
        }

        @Override
        public void show() {
            recyclerView.setAdapter(placeholderAdapter);
        }

        @Override
        public void hide() {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    /**
     * Replaces the view in its parent by the placeholder layout, keeping its place, id and layout
     * parameters, and puts the view back on hide.
     */
    private static final class ViewScreen implements SkeletonScreen {
        private final View view;
        private final int layoutRes;
        /**
         * Inflated on the first show that finds a parent, then reused.
         */
        private View placeholder;

        ViewScreen(View view, int layoutRes) {
            this.view = view;
            this.layoutRes = layoutRes;
        }

        @Override
        public void show() {
            // An unattached view is left alone and no placeholder is made, so a later hide does
            // nothing; this check also makes a second show do nothing while the placeholder is up,
            // since the view then has no parent.
            if (!(view.getParent() instanceof ViewGroup)) {
                return;
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            if (placeholder == null) {
                placeholder = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
            }
            // Read before removal so the placeholder takes the view's slot: a view at child 2 of 4
            // leaves a placeholder at child 2.
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            // Sharing the view's id lets id lookups and layout rules that name that id find the
            // placeholder while the view is out of the tree.
            placeholder.setId(view.getId());
            // Reusing the view's layout params gives the placeholder the same size and margins.
            parent.addView(placeholder, index, view.getLayoutParams());
        }

        @Override
        public void hide() {
            // Returns when show never placed a placeholder or hide already ran, since in both
            // cases the placeholder has no parent.
            if (placeholder == null || !(placeholder.getParent() instanceof ViewGroup)) {
                return;
            }
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            parent.addView(view, index, view.getLayoutParams());
        }
    }
}
