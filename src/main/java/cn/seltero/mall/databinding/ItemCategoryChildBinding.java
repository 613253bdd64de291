/*
 * Binds a category entry whose ConstraintLayout root holds a RecyclerView and a TextView, exposed
 * as childRv and reasonTv. inflate creates the tree from item_category_child and delegates to
 * bind. bind looks up the list first and the text second, stops at the first absent id, and
 * reports it through a NullPointerException. The fields are final, so a binding always points at
 * the views it was built with.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemCategoryChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final TextView reasonTv;

    /**
     * The constructor is private, so every instance comes from bind, whose lookups guarantee both
     * children are non-null.
     */
    private ItemCategoryChildBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView childRv, @NonNull final TextView reasonTv) {
        this.rootView = rootView;
        this.childRv = childRv;
        this.reasonTv = reasonTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView gives bind the item's own
        // root. Attaching through the inflater would return the parent instead.
        final View root = inflater.inflate(R.layout.item_category_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryChildBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            id = R.id.child_rv;
            // If child_rv is absent, the search never reaches reason_tv, so only the first missing
            // id is reported.
            final RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.reason_tv;
            final TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            return new ItemCategoryChildBinding((ConstraintLayout) rootView, childRv, reasonTv);
        }
        // Example: a layout that lacks reason_tv makes the message end in "id/reason_tv".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
