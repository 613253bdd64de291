/*
 * Binds the single-image layout, whose ConstraintLayout root holds one ImageView exposed as
 * ivImage. inflate builds the tree from item_attention_list_pics and passes it to bind. bind looks
 * up the image by id and throws, naming that id, if it is absent. Otherwise it wraps the root and
 * the image.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemAttentionListPicsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemAttentionListPicsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttentionListPicsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttentionListPicsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because the addView below does the
        // attaching. For that reason parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.item_attention_list_pics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttentionListPicsBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        final int id;
        // id can be final here because it is assigned once, before the only lookup; the other
        // bindings reassign it for each child.
        missingId: {
            id = R.id.iv_image;
            final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // With one child there is a single missing-id case: an absent iv_image leads to the
            // NullPointerException below. A root that is not a ConstraintLayout throws
            // ClassCastException here instead.
            return new ItemAttentionListPicsBinding((ConstraintLayout) rootView, ivImage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
