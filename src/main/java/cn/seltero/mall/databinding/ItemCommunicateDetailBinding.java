/*
 * Binds a comment-style row with a LinearLayout root holding user and icon images plus text views
 * for name, time, content and an attention label. inflate builds the tree and delegates to bind.
 * bind checks the children in field order and reuses the root as systemCl. It either returns a
 * binding with every field set or throws naming the first absent id. rootView and systemCl end up
 * as one object, so changes made through either affect the same view.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemCommunicateDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attentionTv;

    @NonNull
    public final TextView contentTv;

    /**
     * Typed as ImageView, so the layout's icon_tv view must be an ImageView or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final ImageView iconTv;

    /**
     * This holds the root itself, not a child; bind assigns it from rootView.
     */
    @NonNull
    public final LinearLayout systemCl;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final ImageView userIv;

    @NonNull
    public final TextView usernameTv;

    private ItemCommunicateDetailBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView attentionTv, @NonNull final TextView contentTv,
            @NonNull final ImageView iconTv, @NonNull final LinearLayout systemCl,
            @NonNull final TextView timeTv, @NonNull final ImageView userIv,
            @NonNull final TextView usernameTv) {
        this.rootView = rootView;
        this.attentionTv = attentionTv;
        this.contentTv = contentTv;
        this.iconTv = iconTv;
        this.systemCl = systemCl;
        this.timeTv = timeTv;
        this.userIv = userIv;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunicateDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunicateDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Detached inflation keeps the returned root the item itself, so bind casts the row's
        // LinearLayout and not the parent.
        final View root = inflater.inflate(R.layout.item_communicate_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunicateDetailBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            id = R.id.attention_tv;
            final TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            // content_tv is checked only after attention_tv is found, and the first absent id in
            // this order is the one named in the error.
            id = R.id.content_tv;
            final TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.icon_tv;
            final ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
            if (iconTv == null) {
                break missingId;
            }

            // This cast sits between the icon and time lookups. A root that is not a LinearLayout
            // therefore throws ClassCastException only if the first three children exist, and
            // before the last three are checked.
            final LinearLayout systemCl = (LinearLayout) rootView;

            id = R.id.time_tv;
            final TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.user_iv;
            final ImageView userIv = ViewBindings.findChildViewById(rootView, id);
            if (userIv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            final TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // rootView appears twice here, as the root and as systemCl.
            return new ItemCommunicateDetailBinding((LinearLayout) rootView, attentionTv,
                    contentTv, iconTv, systemCl, timeTv, userIv, usernameTv);
        }
        // getResourceName turns the int id into its "package:id/name" form so the message is
        // readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
