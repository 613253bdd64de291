/*
 * Binds an address row: a ConstraintLayout root with a check image and four text views for the
 * detail, phone, user and a divider. inflate creates the tree from item_change_address and passes
 * it to bind. bind checks each child id in field order and throws on the first absent one. The
 * root also serves as addressCl, so getRoot and addressCl return the same object.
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

public final class ItemChangeAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind sets it from the root rather than from a child
     * lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout addressCl;

    @NonNull
    public final ImageView cbAddress;

    @NonNull
    public final TextView oldAddressDetailTv;

    @NonNull
    public final TextView oldAddressRecievePhoneTv;

    @NonNull
    public final TextView oldAddressRecieveUserTv;

    /**
     * Typed as TextView, so the layout's order_divider1 view must be a TextView or a subclass for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final TextView orderDivider1;

    private ItemChangeAddressBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout addressCl, @NonNull final ImageView cbAddress,
            @NonNull final TextView oldAddressDetailTv,
            @NonNull final TextView oldAddressRecievePhoneTv,
            @NonNull final TextView oldAddressRecieveUserTv,
            @NonNull final TextView orderDivider1) {
        this.rootView = rootView;
        this.addressCl = addressCl;
        this.cbAddress = cbAddress;
        this.oldAddressDetailTv = oldAddressDetailTv;
        this.oldAddressRecievePhoneTv = oldAddressRecievePhoneTv;
        this.oldAddressRecieveUserTv = oldAddressRecieveUserTv;
        this.orderDivider1 = orderDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeAddressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeAddressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The tree is built detached and attached afterwards only when asked, so bind always sees
        // the item root. With attachToParent true, a null parent throws NullPointerException in
        // addView.
        final View root = inflater.inflate(R.layout.item_change_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeAddressBinding bind(@NonNull final View rootView) {
        // A missing child breaks out of the block with its id left for the error below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException even when every child is present, before any missing id can be
            // reported.
            final ConstraintLayout addressCl = (ConstraintLayout) rootView;

            id = R.id.cb_address;
            final ImageView cbAddress = ViewBindings.findChildViewById(rootView, id);
            if (cbAddress == null) {
                break missingId;
            }

            id = R.id.old_address_detail_tv;
            final TextView oldAddressDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (oldAddressDetailTv == null) {
                break missingId;
            }

            id = R.id.old_address_recieve_phone_tv;
            // Ids are checked in declaration order, so if both the phone and user views are
            // absent, the error names old_address_recieve_phone_tv.
            final TextView oldAddressRecievePhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (oldAddressRecievePhoneTv == null) {
                break missingId;
            }

            id = R.id.old_address_recieve_user_tv;
            final TextView oldAddressRecieveUserTv = ViewBindings.findChildViewById(rootView, id);
            if (oldAddressRecieveUserTv == null) {
                break missingId;
            }

            id = R.id.order_divider1;
            final TextView orderDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider1 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as addressCl, and both come from
            // the same cast.
            return new ItemChangeAddressBinding((ConstraintLayout) rootView, addressCl, cbAddress,
                    oldAddressDetailTv, oldAddressRecievePhoneTv, oldAddressRecieveUserTv,
                    orderDivider1);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
