/*
 * Binds a followed shop: its name, its count of recent arrivals, its logo, and a horizontal strip
 * of its goods through a nested ShopGoodsImgAdapter. Tapping the right-hand icon passes the shop's
 * id to the CallBack set through setmCallBack; if no callback is set, the tap is ignored.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.seltero.mall.databinding.ItemShopCollectBinding;
import cn.seltero.mall.http.dto.response.ShopCollectResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class ShopCollectItemAdapter extends BaseBindingAdapter<ItemShopCollectBinding, ShopCollectResponseDto.RowsDTO> {

    /**
     * Receives the id of the shop whose icon was tapped.
     */
    public interface CallBack{
        void onCollect(int id);
    }

    CallBack mCallBack;

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemShopCollectBinding> holder, ShopCollectResponseDto.RowsDTO rowsDTO) {
        ItemShopCollectBinding binding = holder.getVb();
        binding.shopName.setText(rowsDTO.merchantName);
        binding.newArriveGood.setText("最近上新"+rowsDTO.recentGoodsCount+"件商品");
        ViewGroup.LayoutParams lp = binding.shopIv.getLayoutParams();
        // The logo is a square one fifth of the screen wide, so a 1080 px screen gives 216 x 216.
        lp.width = YZScreenTool.getScreenWidth(binding.getRoot().getContext()) / 5;
        lp.height = lp.width;
        binding.shopIv.setLayoutParams(lp);
        YZGlideUtil.loadAnyImage(binding.getRoot().getContext(),rowsDTO.logoUrl,binding.shopIv);
        // Each bind builds a new nested adapter and horizontal layout manager, so the strip shows
        // this row's goods list.
        ShopGoodsImgAdapter shopGoodsImgAdapter = new ShopGoodsImgAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.shopGoodRv.setLayoutManager(layoutManager);
        binding.shopGoodRv.setAdapter(shopGoodsImgAdapter);
        shopGoodsImgAdapter.setList(rowsDTO.getGoodsList());
        // The listener captures this bind's rowsDTO, so a recycled row reports the shop it
        // currently shows.
        binding.iconRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onCollect(rowsDTO.id);
                }
            }
        });
    }
}
