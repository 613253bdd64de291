/*
 * Describes one row of a settings-style list: its title, icon kind, center widget kind, text and
 * switch state. Instances are built either with the static factories or by chaining the fluent
 * setters, each of which returns this. Lombok's @Data adds conventional getters and setters
 * alongside those setters. The factories set only the title, icon and center kind a row needs, and
 * every other field keeps its default.
 */
package cn.seltero.mall.dto;

import cn.seltero.mall.enums.CenterTypeEnum;
import cn.seltero.mall.enums.IconTypeEnum;

import lombok.Data;

@Data
public class CommonListItemDto {

    /**
     * Lombok treats the "is" prefix as part of a boolean name, so the generated setter is
     * setSectionFirst, which commonItem and SwitchItem call.
     */
    boolean isSectionFirst = false;
    String title;
    public String subTitle;
    /**
     * Defaults to EMPTY, so rows from inputSingle and inputMultiple show no icon unless iconType
     * is chained.
     */
    IconTypeEnum iconType = IconTypeEnum.EMPTY;
    public Object subImageViewUrl;
    public CenterTypeEnum centerType = CenterTypeEnum.EMPTY;
    public String centerText;
    /**
     * A Boolean wrapper, so it stays null rather than false until hasClickListener is called.
     */
    public Boolean hasClickListener;
    public String maxEms;
    public String inputType;
    /**
     * Defaults to 0 with switchEnable false, so a fresh row reads as inactive and not enabled.
     */
    public Integer datSwitchActivated = 0;
    public boolean switchEnable;
    public String datEditTextValue = "";  //编辑框的初始内容

    public CommonListItemDto hasClickListener(boolean hasClickListener) {
        this.hasClickListener = hasClickListener;
        return this;
    }

    public CommonListItemDto centerText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public CommonListItemDto centerType(CenterTypeEnum centerType) {
        this.centerType = centerType;
        return this;
    }

    public CommonListItemDto isSectionFirst(boolean isSectionFirst) {
        this.isSectionFirst = isSectionFirst;
        return this;
    }

    public CommonListItemDto title(String title) {
        this.title = title;
        return this;
    }

    public CommonListItemDto subTitle(String title) {
        this.subTitle = title;
        return this;
    }

    public CommonListItemDto subImageViewUrl(Object subImageViewUrl) {
        this.subImageViewUrl = subImageViewUrl;
        return this;
    }

    public CommonListItemDto iconType(IconTypeEnum iconType) {
        this.iconType = iconType;
        return this;
    }

    public CommonListItemDto MaxEms(String maxEms) {
        this.maxEms = maxEms;
        return this;
    }

    public CommonListItemDto inputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    // Stores the inverted value: 0 becomes 1, anything else becomes 0
    public CommonListItemDto datSwitchActivated(int datSwitchActivated) {
        this.datSwitchActivated = datSwitchActivated != 0 ? 0 : 1;
        this.switchEnable = true;
        return this;
    }

    /**
     * Applies the same inversion as the single-argument overload but takes switchEnable from the
     * caller; for example, (5, false) stores 0 and leaves the switch disabled.
     */
    public CommonListItemDto datSwitchActivated(int datSwitchActivated, boolean switchEnable) {
        this.datSwitchActivated = datSwitchActivated != 0 ? 0 : 1;
        this.switchEnable = switchEnable;
        return this;
    }

    /**
     * Produces a row with the given value as center text, shown with a right arrow.
     */
    public static CommonListItemDto picker(String title, String value) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.PICKER)
                .iconType(IconTypeEnum.RIGHT_ARROW)
                .centerText(value);
    }

    public static CommonListItemDto inputSingle(String title, String value) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.ET_SINGLE)
                .centerText(value);
    }

    /**
     * MaxEms and inputType are stored as plain strings and passed through unchanged, with no
     * parsing or checks here.
     */
    public static CommonListItemDto inputSingle(String title, String value, String MaxEms) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.ET_SINGLE)
                .centerText(value)
                .MaxEms(MaxEms);
    }

    public static CommonListItemDto inputSingle(String title, String value, String MaxEms, String inputType) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.ET_SINGLE)
                .centerText(value)
                .MaxEms(MaxEms)
                .inputType(inputType);
    }

    public static CommonListItemDto inputMultiple(String title, String value) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.ET_MULTIPLE)
                .centerText(value);
    }

    public static CommonListItemDto inputMultiple(String title, String value, String MaxEms) {
        return new CommonListItemDto().title(title)
                .centerType(CenterTypeEnum.ET_MULTIPLE)
                .centerText(value)
                .MaxEms(MaxEms);
    }

    /**
     * Produces a plain navigable row: right arrow, no center widget, and not the first in its
     * section.
     */
    public static CommonListItemDto commonItem(String title) {
        return commonItem(title, false);
    }

    public static CommonListItemDto commonItem(String title, boolean isSectionFirst) {
        CommonListItemDto commonListItemDto = new CommonListItemDto();
        commonListItemDto.setTitle(title);
        commonListItemDto.setSectionFirst(isSectionFirst);
        commonListItemDto.setIconType(IconTypeEnum.RIGHT_ARROW);
        return commonListItemDto;
    }

    public static CommonListItemDto SwitchItem(String title) {
        return SwitchItem(title, false);
    }

    /**
     * The switch state and switchEnable stay at 0 and false; chain datSwitchActivated or
     * switchEnable to change them.
     */
    public static CommonListItemDto SwitchItem(String title, boolean isSectionFirst) {
        CommonListItemDto changeLoginPswBean = new CommonListItemDto();
        changeLoginPswBean.setIconType(IconTypeEnum.SWITCH);
        changeLoginPswBean.setSectionFirst(isSectionFirst);
        changeLoginPswBean.setTitle(title);
        return changeLoginPswBean;
    }

    public CommonListItemDto editTextValue(String str) {
        this.datEditTextValue = str;
        return this;
    }

    /**
     * Stores the value exactly as given, with no inversion; for example, switchActivate(1) stores
     * 1, while datSwitchActivated(1) stores 0.
     */
    public CommonListItemDto switchActivate(int i) {
        this.datSwitchActivated = i;
        return this;
    }

    /**
     * Changes only the enabled flag and leaves datSwitchActivated unchanged.
     */
    public CommonListItemDto switchEnable(boolean b) {
        this.switchEnable = b;
        return this;
    }
}
