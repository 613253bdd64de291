/*
 * Lists hot-search entries as text items. Each shows its title, or its goods name when the title
 * is null or empty, and a tap passes that same text to OnItemListener. The listener is given at
 * construction and may be null, in which case taps do nothing.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ItemTextBinding;
import cn.seltero.mall.http.dto.response.SearchHotKeysBean;

public class SearchHotKeysAdapter extends BaseBindingAdapter<ItemTextBinding, SearchHotKeysBean> {

    // 声明自定义的监听接口
    public interface OnItemListener{
    /**
     * 点击热搜词后回调
     * @param id 被点击的标题或商品名
     */
        void onItemClick(String id);
    }

    // 声明接口变量
    OnItemListener mCallBack;

    public SearchHotKeysAdapter(OnItemListener mCallBack) {
        this.mCallBack = mCallBack;

    }

    @Override
    protected void convert(VBViewHolder<ItemTextBinding> holder, SearchHotKeysBean s) {
        ItemTextBinding binding = holder.getVb();
        if (s.title==null||s.title.isEmpty()){
            binding.reasonTv.setText(s.goodsName);
        }else {
            binding.reasonTv.setText(s.title);
        }
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a tap reports the entry currently shown.
        binding.reasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack==null)return;
                if (s.title==null||s.title.isEmpty()){
                    mCallBack.onItemClick(s.goodsName);
                }else {
                    mCallBack.onItemClick(s.title);
                }
            }
        });

    }
}
