/*
 * Wraps one inflated goods card, a CardView holding an image, a name and a price view, so callers
 * reach those views through fields instead of looking them up again. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by id, stops at the first
 * absent one, and otherwise runs the private constructor. bind can also wrap a tree that was
 * inflated elsewhere.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemArticleDetailGoodsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ItemArticleDetailGoodsBinding(@NonNull final CardView rootView, @NonNull final ImageView ivImage,
            @NonNull final TextView tvName, @NonNull final TextView tvPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailGoodsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view, so parent only lends its
        // layout params and the addView below does the attaching. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.item_article_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailGoodsBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            id = R.id.iv_image;
            // Lookups run in field order, so if both tv_name and tv_price are absent, the error
            // names tv_name.
            final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            final TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root that is not a CardView throws
            // ClassCastException only when all three children exist.
            return new ItemArticleDetailGoodsBinding((CardView) rootView, ivImage, tvName, tvPrice);
        }
        // getResourceName yields the full "package:id/entry" form, so the message ends like
        // ":id/iv_image".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
