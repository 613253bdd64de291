/*
 * Renders one settings-style row from a CommonListItemDto. Its icon type picks the right-hand
 * icon: arrow, switch or nothing. Its centre type picks the centre widget: plain text, single-line
 * edit, multi-line edit or nothing. Edits and switch toggles are written straight back into the
 * same dto, so the list data holds the user's input and the owner reads values from the items
 * rather than from views. Row views are recycled, so each bind first hides the optional widgets
 * and detaches listeners left by the previous item before wiring new ones.
 */
package cn.seltero.mall.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import cn.seltero.mall.databinding.ListItemSettingsBinding;
import cn.seltero.mall.dto.CommonListItemDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.MyLengthFilter;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZStringUtil;
import cn.zalrefen.ClearEditText;

public class CommonListViewAdapter extends BaseBindingAdapter<ListItemSettingsBinding, CommonListItemDto> {

    Callback callBack;

    public Callback getCallBack() {
        return callBack;
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }



    @Override
    protected void convert(VBViewHolder<ListItemSettingsBinding> holder, final CommonListItemDto itemDto) {
        final ListItemSettingsBinding vb = holder.getVb();
        vb.vSectionFirstItem.setVisibility(itemDto.isSectionFirst() ? View.VISIBLE : View.GONE);
        vb.tvTitle.setText(itemDto.getTitle());

        // Special cases are keyed on the exact title string; a row whose title differs in any
        // character gets none of this treatment.
        if (itemDto.getTitle().equals("个人签名")) {
            //签名，那么居中对齐
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;// 设置重心为居中
            params.leftMargin = DensityUtil.dp2px(vb.getRoot().getContext(), 16);
            vb.tvSubtitle.setLayoutParams(params);
            // INVISIBLE rather than GONE keeps the arrow's space in the row.
            vb.ivRightArrow.setVisibility(View.INVISIBLE);
        }

        vb.tvSubtitle.setText(itemDto.getSubTitle());

        if (itemDto.getSubImageViewUrl() != null) {
            vb.ivSubimage.setVisibility(View.VISIBLE);
            YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), itemDto.getSubImageViewUrl(), vb.ivSubimage);
        }

        //区分input类型
        if (itemDto.getTitle().equals("联系方式")) {
            // A later setInputType call in the ET_SINGLE branch runs after this one when the item
            // carries its own input type.
            vb.etCenterSingle.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The switch, centre text and both edits start hidden so a recycled row does not keep them
        // from an earlier item; each case below turns on only what its item needs.
        vb.switchTap.setVisibility(View.GONE);
        vb.tvCenter.setVisibility(View.GONE);
        vb.etCenterSingle.setVisibility(View.GONE);
        vb.etCenterMultiple.setVisibility(View.GONE);

        //区分icon类型
        switch (itemDto.getIconType()) {
            case RIGHT_ARROW:
                vb.ivRightArrow.setVisibility(View.VISIBLE);
                break;
            case SWITCH:
                vb.switchTap.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked; otherwise restoring this item's
                // state would fire the previous item's listener and write 1 or 0 into that item's
                // dto.
                vb.switchTap.setOnCheckedChangeListener(null);
                if (itemDto.getDatSwitchActivated() == 1) {
                    //默认开启
                    vb.switchTap.setChecked(true);
                } else {
                    vb.switchTap.setChecked(false);
                }
                break;
            case EMPTY:
                //不做处理
                break;
        }
        vb.etCenterSingle.setClearTextContentListener(new ClearEditText.ClearTextContentListener() {
            @Override
            public void onTextChanged(String s) {
                itemDto.setDatEditTextValue(s.toString());
            }

            @Override
            public void clear() {
            }
        });

        // The watcher from the previous bind is kept in the view's tag and removed here; without
        // this a recycled edit would collect watchers that keep writing its text into items bound
        // earlier.
        Object oldWatcher = vb.etCenterMultiple.getTag();
        if (oldWatcher instanceof TextWatcher) {
            vb.etCenterMultiple.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher multipleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                itemDto.setDatEditTextValue(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Added before the ET_MULTIPLE branch restores the stored text, so that setText also
        // passes through this watcher and writes the same value back.
        vb.etCenterMultiple.addTextChangedListener(multipleWatcher);
        vb.etCenterMultiple.setTag(multipleWatcher);

        //区分中间显示的类型
        switch (itemDto.getCenterType()) {
            case EMPTY:
                ViewGroup.LayoutParams layoutParams = vb.tvTitle.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                vb.tvTitle.setLayoutParams(layoutParams);
                break;
            case PICKER:
            case TEXT_AREA:
                vb.tvCenter.setVisibility(View.VISIBLE);
                vb.tvCenter.setText(itemDto.getCenterText());
                break;
            case ET_SINGLE:
                vb.etCenterSingle.setVisibility(View.VISIBLE);
                vb.etCenterSingle.getEditText().setBackground(null);
                vb.etCenterSingle.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
                vb.etCenterSingle.getEditText().setSingleLine(true);
                // centreText serves as the hint for edit rows, while the saved value goes in as
                // the text.
                vb.etCenterSingle.setHit(itemDto.getCenterText());
                vb.etCenterSingle.setMaxEms(itemDto.maxEms);//最大长度

                if (!YZStringUtil.isEmpty(itemDto.inputType)) {
                    vb.etCenterSingle.setInputType(itemDto.inputType);
                }


                if (!YZStringUtil.isEmpty(itemDto.getDatEditTextValue())) {
                    vb.etCenterSingle.getEditText().setText(itemDto.getDatEditTextValue());
                }
                break;
            case ET_MULTIPLE:
                vb.etCenterMultiple.setVisibility(View.VISIBLE);
                vb.etCenterSingle.getEditText().setSingleLine(true);
                vb.etCenterSingle.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

                vb.etCenterMultiple.setHint(itemDto.getCenterText());
                vb.etCenterMultiple.setBackground(null);
                if (!YZStringUtil.isEmpty(itemDto.getDatEditTextValue())) {
                    vb.etCenterMultiple.setText(itemDto.getDatEditTextValue());
                }
                // This one-element array replaces whatever filters the multi-line edit had.
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new MyLengthFilter(200, vb.getRoot().getContext());
                vb.etCenterMultiple.setFilters(filters);
                break;

        }


        // Attached after every setChecked above, so only later toggles update the item: checked
        // stores 1 and unchecked 0, matching the == 1 test used when binding.
        vb.switchTap.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启
                itemDto.setDatSwitchActivated(1);
            } else {
                //未开启
                itemDto.setDatSwitchActivated(0);
            }
        });

        // With switchEnable false the switch still shows its state but is set not clickable.
        if (!itemDto.switchEnable){
            vb.switchTap.setClickable(false);
        } else {
            vb.switchTap.setClickable(true);
        }


    }

    public interface Callback {
        void onMic();

        void onWrite();

        void onLocation();

        void onCamera();
    }

}
