/*
 * Binds one size-book row into a card with a name, a sex label mapped from a numeric code, a
 * default-marker image, and a two-column nested grid of eight measurements drawn by
 * SizeBookItemGridViewAdapter. The edit, default-marker and delete views are registered as
 * child-click views, so the host can tell those taps apart by view id.
 */
package cn.seltero.mall.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemSizeBookBinding;
import cn.seltero.mall.http.dto.response.SizeBookResponseDto;
import cn.beldelix.YZGlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SizeItemAdapter extends BaseBindingAdapter<ItemSizeBookBinding, SizeBookResponseDto.RowsDTO> {
    /**
     * These three ids are the only child views this constructor registers for click reporting;
     * taps on any other view in the card are not reported through this mechanism.
     */
    public SizeItemAdapter() {
        addChildClickViewIds(R.id.tv_edit);
        addChildClickViewIds(R.id.iv_default);
        addChildClickViewIds(R.id.tv_del);
    }

    @Override
    protected void convert(VBViewHolder<ItemSizeBookBinding> holder, SizeBookResponseDto.RowsDTO item) {
        ItemSizeBookBinding vb = holder.getVb();
        vb.tvName.setText(item.name);
        String sex = "";
        // Codes 1, 2 and 3 map to the male, female and child labels; any other value, including 0,
        // falls through to the unknown label.
        switch (item.sex) {
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
            case 3:
                sex = "儿童";
                break;
            default:
                sex = "未知";
        }
        vb.tvSex.setText(sex);
        // Only the value 1 counts as default; 0 or any other value loads the unselected image.
        if (item.isDefault == 1) {
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_select, vb.ivDefault);
        } else {
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_unselect, vb.ivDefault);
        }
        // A new grid adapter and a new two-column layout manager are attached on every bind, so
        // the nested grid never keeps rows from the item that was bound to this holder before.
        SizeBookItemGridViewAdapter gvAdapter = new SizeBookItemGridViewAdapter();
        vb.rvDetail.setAdapter(gvAdapter);
        vb.rvDetail.setLayoutManager(new GridLayoutManager(vb.getRoot().getContext(), 2));

        // Each entry is a {label, value} pair in display order; with two spans the eight entries
        // fill four rows, for example height and weight share the first row and foot length and
        // foot width the last.
        List<String[]> sizeItems = new ArrayList<>();
        sizeItems.add(new String[]{"身高(cm)", String.valueOf(item.getHeight())});
        sizeItems.add(new String[]{"体重(kg)", String.valueOf(item.getWeight())});
        sizeItems.add(new String[]{"肩宽(cm)", String.valueOf(item.getShoulderBreadth())});
        sizeItems.add(new String[]{"胸围(cm)", String.valueOf(item.getChestLine())});
        sizeItems.add(new String[]{"腰围(cm)", String.valueOf(item.getWaistline())});
        sizeItems.add(new String[]{"臀围(cm)", String.valueOf(item.getHipLine())});
        sizeItems.add(new String[]{"脚长(cm)", String.valueOf(item.getFootLength())});
        sizeItems.add(new String[]{"脚宽(cm)", String.valueOf(item.getFootBreadth())});
        gvAdapter.setList(sizeItems);
    }
}
