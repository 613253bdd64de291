/*
 * Binds the three children of the pop_goods_list layout to typed fields on a ConstraintLayout
 * root. inflate always funnels into bind, which looks each child up by id and throws with the
 * resource name of the first one missing. An instance therefore exists only when all three views
 * were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class PopGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView goodsTipTv;

  private PopGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull RecyclerView goodsRv, @NonNull TextView goodsTipTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.goodsRv = goodsRv;
    this.goodsTipTv = goodsTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; if
    // goods_rv is missing, id is R.id.goods_rv.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_tip_tv;
      TextView goodsTipTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTipTv == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, otherwise ClassCastException.
      return new PopGoodsListBinding((ConstraintLayout) rootView, closeImg, goodsRv, goodsTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
