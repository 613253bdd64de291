/*
 * Binds an image-and-caption entry: a ConstraintLayout root holding childImg and childName.
 * inflate builds the tree from item_child_img and hands it to bind. bind can also wrap a root
 * inflated elsewhere, as long as it is a ConstraintLayout that contains both ids. On success every
 * field is non-null; on failure no binding is made and a NullPointerException names the first
 * absent id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemChildImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView childImg;

    @NonNull
    public final TextView childName;

    private ItemChildImgBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView childImg, @NonNull final TextView childName) {
        this.rootView = rootView;
        this.childImg = childImg;
        this.childName = childName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildImgBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildImgBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent without attaching lets the root take its layout params from parent.
        // Attaching is left to the addView below.
        final View root = inflater.inflate(R.layout.item_child_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildImgBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            id = R.id.child_img;
            // child_img is looked up before child_name, so it is the one reported when both are
            // missing.
            final ImageView childImg = ViewBindings.findChildViewById(rootView, id);
            if (childImg == null) {
                break missingId;
            }

            id = R.id.child_name;
            final TextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type only shows up once both children are
            // found.
            return new ItemChildImgBinding((ConstraintLayout) rootView, childImg, childName);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
