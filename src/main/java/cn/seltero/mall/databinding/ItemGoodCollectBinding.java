/*
 * Binds a collected-goods row: a ConstraintLayout root with a goods image, name, price and a
 * right-side icon. inflate builds the tree from item_good_collect and passes it to bind. bind
 * treats the root itself as contentLl, then looks up the four children in order and throws on the
 * first missing id. On success, rootView and contentLl refer to the same view.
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

public final class ItemGoodCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as the root. bind sets it through a cast rather than a child lookup.
     */
    @NonNull
    public final ConstraintLayout contentLl;

    @NonNull
    public final ImageView goodIv;

    @NonNull
    public final TextView goodName;

    @NonNull
    public final TextView goodPrice;

    /**
     * This is the last child checked, so it is named in the error only if the image, name and
     * price are all present.
     */
    @NonNull
    public final ImageView iconRightImg;

    private ItemGoodCollectBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout contentLl, @NonNull final ImageView goodIv,
            @NonNull final TextView goodName, @NonNull final TextView goodPrice,
            @NonNull final ImageView iconRightImg) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.goodIv = goodIv;
        this.goodName = goodName;
        this.goodPrice = goodPrice;
        this.iconRightImg = iconRightImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodCollectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodCollectBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The row is built detached so bind sees the row root. Attaching with a null parent throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.item_good_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodCollectBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException ahead of any missing-id error.
            final ConstraintLayout contentLl = (ConstraintLayout) rootView;

            id = R.id.good_iv;
            final ImageView goodIv = ViewBindings.findChildViewById(rootView, id);
            if (goodIv == null) {
                break missingId;
            }

            id = R.id.good_name;
            final TextView goodName = ViewBindings.findChildViewById(rootView, id);
            if (goodName == null) {
                break missingId;
            }

            id = R.id.good_price;
            final TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodPrice == null) {
                break missingId;
            }

            id = R.id.icon_right_img;
            final ImageView iconRightImg = ViewBindings.findChildViewById(rootView, id);
            if (iconRightImg == null) {
                break missingId;
            }

            // rootView is passed both as the root and as contentLl.
            return new ItemGoodCollectBinding((ConstraintLayout) rootView, contentLl, goodIv,
                    goodName, goodPrice, iconRightImg);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
