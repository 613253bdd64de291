/*
 * Binds a second-level category: its name plus a nested three-column grid of its children built
 * with CategoryChildImgAdapter. Tapping a child opens GoodsListActivity with that child's id
 * stored under the key id in the bundle.
 */
package cn.seltero.mall.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.seltero.mall.activity.GoodsListActivity;
import cn.seltero.mall.databinding.ItemCategoryChildBinding;
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto;
import cn.beldelix.YZActivityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CategoryChildItemAdapter extends BaseBindingAdapter<ItemCategoryChildBinding, ListCategoryTreeResponseDto> {

    @Override
    protected void convert(VBViewHolder<ItemCategoryChildBinding> holder, ListCategoryTreeResponseDto listCategoryTreeResponseDto) {
        ItemCategoryChildBinding itemCategoryChildBinding = holder.getVb();
        itemCategoryChildBinding.reasonTv.setText(listCategoryTreeResponseDto.categoryName);
        // A new inner adapter and layout manager are created on every bind, so the grid always
        // reflects the bound row's childrenList.
        CategoryChildImgAdapter adapter = new CategoryChildImgAdapter();
        itemCategoryChildBinding.childRv.setLayoutManager(new GridLayoutManager(itemCategoryChildBinding.getRoot().getContext(), 3));
        itemCategoryChildBinding.childRv.setAdapter(adapter);
        adapter.setList(listCategoryTreeResponseDto.childrenList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int i) {
                Bundle mBundle = new Bundle();
                // i is the position in the inner adapter, which was given this same childrenList,
                // so get(i) returns the tapped child. For example, tapping the second tile sends
                // childrenList.get(1).id.
                mBundle.putInt("id", listCategoryTreeResponseDto.childrenList.get(i).id);
                YZActivityUtil.skipActivity(itemCategoryChildBinding.getRoot().getContext(), GoodsListActivity.class, mBundle);
            }
        });
    }

}
