/*
 * Binds the large article card: a ConstraintLayout root with an image and text views for title,
 * content, time and read count. It uses the same five ids and field names as ItemFashionBinding
 * but inflates item_fashion_big. inflate passes the new tree to bind. bind looks up each id in
 * field order, throws naming the first absent one, and otherwise builds the binding.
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

public final class ItemFashionBigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Filled from the view with id tvreadCount, which is the last id bind checks.
     */
    @NonNull
    public final TextView tvreadCount;

    private ItemFashionBigBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivImage, @NonNull final TextView tvContent,
            @NonNull final TextView tvTime, @NonNull final TextView tvTitle,
            @NonNull final TextView tvreadCount) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvreadCount = tvreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFashionBigBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFashionBigBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent false keeps the returned view the card root. Passing true with a null
        // parent fails at addView with NullPointerException.
        final View root = inflater.inflate(R.layout.item_fashion_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFashionBigBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            // Example: a layout holding only iv_image and tv_content fails at tv_time, and the
            // message names tv_time, not tv_title.
            id = R.id.iv_image;
            final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvreadCount;
            final TextView tvreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvreadCount == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all five lookups succeed.
            return new ItemFashionBigBinding((ConstraintLayout) rootView, ivImage, tvContent, tvTime,
                    tvTitle, tvreadCount);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
