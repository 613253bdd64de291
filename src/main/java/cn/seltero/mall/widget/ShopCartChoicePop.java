/*
 * Builds a bottom popup where a cart item's spec values are picked, the quantity is set and a
 * purchase is handed to a CallBack. The constructor inflates the layout and calls initView, which
 * shows the price and image and draws the spec groups through refreshChoice. Each tap on a value
 * flips the isCheck flags stored on the objects in goodsDetailDTO.sku.attrList. It then calls
 * refreshChoice again, which rebuilds every group, marks values whose pairing with the tapped
 * value has zero stock, refreshes the selected text and, once every group has a pick, caps the
 * quantity through checkNum. The buy button runs addBuy, which checks every group again, builds
 * skuId and passes it with the goods id and quantity to the callback.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;
import cn.seltero.mall.databinding.PopShopcartChoiceBinding;
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto;
import cn.seltero.mall.http.viewmodel.AppViewModel;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZGlideUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartChoicePop {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopShopcartChoiceBinding mBinding;

    private CallBack mCallBack;
    private ShoppingCartResponseDto.GoodsList goodsDetailDTO;


    private String skuStr = "";
    /**
     * Starts empty and is replaced by the DTO's sku list in the constructor before convertList
     * reads it.
     */
    private List<ShoppingCartResponseDto.GoodsList.SkuDTO.SkuDetail> list = new ArrayList<>();
    /**
     * Filled by submitShoppingBag with the checked value ids in group order, wrapped in commas,
     * and read by checkNum and addBuy right after that call.
     */
    String skuId = "";
    /**
     * Rebuilt from scratch by showText on each call, so it always mirrors the current isCheck
     * flags.
     */
    String choicetext = "已选：";

    public ShopCartChoicePop(Context mContext, AppViewModel viewModel, ShoppingCartResponseDto.GoodsList goodsDetailDTO, CallBack mCallBack) {
        this.mContext = mContext;
        this.goodsDetailDTO = goodsDetailDTO;
        this.mCallBack = mCallBack;
        // mContext must be an Activity, because the layout is inflated from its LayoutInflater;
        // any other Context type fails the cast with ClassCastException.
        mBinding = PopShopcartChoiceBinding.inflate(((Activity) mContext).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        list = goodsDetailDTO.sku.sku;
        convertList();

        initView();
    }

    /**
     * @Description: 初始化参数，
     */
    private void initView() {

        // Takes the price of the sku whose attr contains the item's own skuId; with several
        // matches the last one wins, and with none the price stays 0.
        int price = 0;
        for (int i = 0; i < goodsDetailDTO.sku.sku.size(); i++) {
            if (goodsDetailDTO.sku.sku.get(i).attr.contains(goodsDetailDTO.skuId)) {
                price = goodsDetailDTO.sku.sku.get(i).price;
            }
        }
        // The price is in cents and divided as a float, so 1999 is shown as "¥19.99" and 0 as
        // "¥0.0".
        mBinding.goodChoicePrice.setText("¥" + ((float) price) / 100);
        mBinding.typeTv.setText("请选择规格");
        mBinding.numTv.setText("数量");
        LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are set in raw pixels, not dp.
        params1.leftMargin = 50;
        params1.bottomMargin = 50;
        params1.topMargin = 50;
        mBinding.numTv.setLayoutParams(params1);
        mBinding.numTv.setTextColor(mContext.getResources().getColor(R.color.black));
        Typeface fontType = Typeface.DEFAULT_BOLD;
        mBinding.numTv.setTypeface(fontType);
        // pictures is a comma-separated list, and only its first entry is loaded into the front
        // image.
        YZGlideUtil.loadAnyImage(mContext, goodsDetailDTO.pictures.split(",")[0]
                , mBinding.goodFrontImg);
        // An empty name skips the stock recount, so the first draw relies only on the isNull and
        // isCheck values the DTO already holds.
        refreshChoice("", true);
        // The quantity starts at 1; its upper bound is set later by checkNum, once every group has
        // a pick.
        mBinding.numberButton.setCurrentNum(1);
        mBinding.numberButton.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int maxValue) {

            }

            @Override
            public void onWarningMaxInput(int maxValue) {
                // Only going above the maximum gives feedback; the inventory and minimum warnings
                // are ignored.
                ToastUtils.s(mContext, "数量超出范围");
            }

            @Override
            public void onWarningMinInput(int minValue) {

            }
        });
        mBinding.close.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });
        mBinding.btnGoodsBuy.setOnClickListener(v -> {
            addBuy();
        });

        //前景都透明0
        //前景完全不透明1
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(mContext, 1.0f);
            }
        });
    }

    public void show(View anchor) {
        // Pins the popup to the bottom of the window that holds anchor, with no offset.
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public PopShopcartChoiceBinding getBinding() {
        return mBinding;
    }


    public interface CallBack {
        /**
         * Receives the comma-wrapped id string from submitShoppingBag, the goods id from the DTO
         * and the picker's current count.
         */
        void Buy(String skuId, int goodsId, int buyNum);
    }

    /**
     * Clears choiceTypeAddLl and rebuilds one titled group per attrList entry, each a wrapping
     * Flexbox of value chips. name is the value just tapped and ischeck is whether that tap
     * selected it. Every chip's click listener calls this method again, so the whole view is
     * rebuilt on each tap.
     */
    private void refreshChoice(String name, boolean ischeck) {
        mBinding.choiceTypeAddLl.removeAllViews();
        List<ShoppingCartResponseDto.GoodsList.SkuDTO.AttrListDTO> dtoList = goodsDetailDTO.sku.attrList;
        //先把attrList元素全部加载
        for (int i = 0; i < dtoList.size(); i++) {

            LinearLayout linearLayout1 = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout1.setLayoutParams(params);
            TextView textView = new TextView(mContext);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            Typeface fontType = Typeface.DEFAULT_BOLD;
            textView.setTypeface(fontType);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.leftMargin = 50;
            params2.bottomMargin = 50;
            params2.topMargin = 50;
            textView.setLayoutParams(params2);
            textView.setText(dtoList.get(i).name);
            linearLayout1.addView(textView);

            linearLayout1.setOrientation(LinearLayout.VERTICAL);

            FlexboxLayout flexboxLayout = new FlexboxLayout(mContext);
            // 换行
            flexboxLayout.setFlexWrap(FlexWrap.WRAP);
            flexboxLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

            for (int j = 0; j < dtoList.get(i).attrs.size(); j++) {
                if (!name.equals("")) {
                    // sum and found are reset for each value; found separates a true zero from a
                    // value that shares no sku with the tapped one, which keeps its old isNull.
                    int sum = 0;
                    boolean found = false;
                    //先看该属性与被选中的属性是否存在对应的商品关系，不存在则该属性value为null
                    for (int z = 0; z < goodsDetailDTO.sku.sku.size(); z++) {
                        // Matching is by whole entries of the sku's comma-joined attrName. A sku
                        // counts when it holds both the tapped value and this value.
                        if (("," + goodsDetailDTO.sku.sku.get(z).attrName + ",").contains("," + name + ","))
                        {
                            if (("," + goodsDetailDTO.sku.sku.get(z).attrName + ",").contains("," + dtoList.get(i).attrs.get(j).name + ",")) {
                                // The tapped value itself is skipped, so its own isNull is never
                                // recounted here.
                                if (!name.equals(dtoList.get(i).attrs.get(j).name)) {
                                    if (ischeck) {
                                        //按理来说 为空的话，没有该样式，故不做任何处理，不显示该属性即可，但是需要改变值类型，标记该属性为null
                                        sum += Integer.valueOf(goodsDetailDTO.sku.sku.get(z).value);
                                        found = true;
                                    } else {
                                        // On deselect, every value paired with the tapped one
                                        // loses its mark, so it is drawn below as a normal
                                        // clickable chip.
                                        dtoList.get(i).attrs.get(j).isNull = null;
                                    }
                                }
                            }
                        }
                    }
                    // Every sku holding both values counts, so the stock shown is their sum.
                    if (found) {
                        dtoList.get(i).attrs.get(j).isNull = sum + "";
                    }
                }

                //if为空则 表示该属性的attr不与上面点击选中的存在商品相关联
                //如果是单属性，则点击的simple永远不会空，关键是如果是双属性且已选中在后排，左边的不与它存在商品相关联，那么该simple在被选中的瞬间为null(本来应该不为空的，因为是被选中的)
                if (dtoList.get(i).attrs.get(j).isNull != null && dtoList.get(i).attrs.get(j).isNull.equals("0")
                        && !dtoList.get(i).attrs.get(j).name.equals(name)) {
                    // Out-of-stock branch. Example: skus "红色,XL" with value "3" and "红色,L" with
                    // "0"; selecting 红色 gives XL isNull "3", drawn normally, and L isNull "0",
                    // drawn here with the badge and no click listener.
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);//水平

                    TextView textView2 = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView2.setLayoutParams(layoutParams);

                    LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(paramsLL);
                    paramsLL.leftMargin = 20;
                    paramsLL.rightMargin = 20;
                    paramsLL.topMargin = 20;

                    textView2.setMaxLines(1);
                    textView2.setPadding(15, 20, 15, 20);
                    textView2.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    textView2.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_bg));
                    textView2.setText(dtoList.get(i).attrs.get(j).name);

                    TextView textView3 = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                    // The negative margins pull the badge 20 px left and up so it overlaps the
                    // chip's right edge.
                    layoutParams1.topMargin = -20;
                    layoutParams1.leftMargin = -20;
                    textView3.setLayoutParams(layoutParams1);
                    textView3.setText("缺货");
                    textView3.setPadding(10, 0, 10, 0);
                    textView3.setTextSize(10f);
                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setBackground(mContext.getResources().getDrawable(R.drawable.null_good_icon));


                    linearLayout.addView(textView2);
                    linearLayout.addView(textView3);
                    flexboxLayout.addView(linearLayout);
                    // The mark is used up: isNull is cleared and the value unchecked, so a checked
                    // value shown here drops out of the selection. On the next refresh it is drawn
                    // normally unless a new recount gives "0" again.
                    dtoList.get(i).attrs.get(j).isNull = null;
                    dtoList.get(i).attrs.get(j).isCheck = false;
                    // showText runs after every chip, so the label follows the flags as this pass
                    // changes them.
                    showText();
                } else {
                    TextView textView2 = new TextView(mContext);
                    textView2.setText(dtoList.get(i).attrs.get(j).name);
                    FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.leftMargin = 20;
                    params1.rightMargin = 20;
                    params1.topMargin = 20;
                    textView2.setMaxLines(1);
                    textView2.setPadding(15, 20, 15, 20);
                    textView2.setLayoutParams(params1);
                    flexboxLayout.addView(textView2);
                    // 水平排列
                    flexboxLayout.setFlexDirection(FlexDirection.ROW);
                    // Copies of the loop indexes, because the listener must capture effectively
                    // final values and runs after the loops have moved on.
                    int finalI = i;
                    int finalJ = j;
                    textView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a checked value unchecks it; tapping another value checks it
                            // and unchecks its siblings, so each group holds at most one pick.
                            if (goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck) {
                                goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck = false;
                            } else {
                                goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck = true;
                                for (int i = 0; i < goodsDetailDTO.sku.attrList.get(finalI).attrs.size(); i++) {
                                    if (i != finalJ) {
                                        goodsDetailDTO.sku.attrList.get(finalI).attrs.get(i).isCheck = false;
                                    }
                                }
                            }

                            // Rebuilds every group with the tapped value and its new state, which
                            // drives the stock recount above.
                            refreshChoice(goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).name,
                                    goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck);
                        }
                    });
                    // A checked value gets the red text and red frame; others get black on the
                    // dark frame.
                    if (dtoList.get(i).attrs.get(j).isCheck) {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.color_red_color));
                        textView2.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
                    } else {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.black));
                        textView2.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                    }
                    showText();
                }
            }

            // Runs once per group during the pass, after that group's chips are built, so the
            // quantity cap follows the flags as they stand at that point.
            checkNum();

            linearLayout1.addView(flexboxLayout);
            mBinding.choiceTypeAddLl.addView(linearLayout1);
        }
    }

    /**
     * Appends each sku's attr to str unless str already contains it as a substring, then logs the
     * split result; list and every other field stay unchanged. The log shows the array's default
     * toString, not its entries.
     */
    private void convertList() {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (!str.contains(list.get(i).attr)) {
                str += list.get(i).attr;
            }
        }
        Log.d("str", str.split(",").toString());
    }

    /**
     * Collects the ids of checked values group by group, each followed by a comma, then adds a
     * leading comma: ids 12 and 35 give ",12,35,". A sku's attr has to list the ids in this same
     * attrList order for the contains checks to match.
     */
    private void submitShoppingBag() {
        List<ShoppingCartResponseDto.GoodsList.SkuDTO.AttrListDTO> dtoList = goodsDetailDTO.sku.attrList;
        skuId = "";
        for (int i = 0; i < dtoList.size(); i++) {
            for (int j = 0; j < dtoList.get(i).attrs.size(); j++) {
                if (dtoList.get(i).attrs.get(j).isCheck) {
                    skuId += dtoList.get(i).attrs.get(j).id + ",";
                }
            }
        }
        skuId = "," + skuId;
    }

    /**
     * Joins the prefix and every checked value name, each followed by a comma: 红色 and XL give
     * "已选：红色,XL,". With nothing checked, only the prefix shows.
     */
    private void showText() {
        List<ShoppingCartResponseDto.GoodsList.SkuDTO.AttrListDTO> dtoList = goodsDetailDTO.sku.attrList;
        choicetext = "已选：";
        for (int i = 0; i < dtoList.size(); i++) {
            for (int j = 0; j < dtoList.get(i).attrs.size(); j++) {
                if (dtoList.get(i).attrs.get(j).isCheck) {
                    choicetext = choicetext + dtoList.get(i).attrs.get(j).name + ",";
                }
            }
        }
        mBinding.typeTv.setText(choicetext);
    }

    /**
     * Splits each sku's attrName and attr by comma and pairs them by index, keeping one map per
     * distinct attr, second hyphen-separated part of attr, and attrName; only the count is logged.
     * List.contains compares maps by content, so repeats across skus are skipped. attr needs at
     * least as many entries as attrName, and each entry used needs a hyphen, or the indexing
     * throws.
     */
    private void calculate() {
        List<ShoppingCartResponseDto.GoodsList.SkuDTO.SkuDetail> list = goodsDetailDTO.sku.sku;
        List<Map<String, String>> objectMapList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String[] attrName = list.get(i).attrName.split(",");
            String[] attr = list.get(i).attr.split(",");
            for (int j = 0; j < attrName.length; j++) {
                if (!attr[j].equals("") && !attrName[j].equals("")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("attr", attr[j]);
                    map.put("attr_parent", attr[j].split("-")[1]);
                    map.put("attrName", attrName[j]);
                    if (!objectMapList.contains(map)) {
                        objectMapList.add(map);
                    }
                }
            }
        }
        Log.d("@@@", "size:" + objectMapList.size());

    }

    /*
     *@Description: 综合检测，所有属性被选中即代表规格完毕。同时更新库存上限
     */
    private void checkNum() {
        // Marks a group checked when any of its values is checked, and counts how many groups are
        // checked.
        int num = 0;
        for (int i = 0; i < goodsDetailDTO.sku.attrList.size(); i++) {
            int temp = 0;
            for (int j = 0; j < goodsDetailDTO.sku.attrList.get(i).attrs.size(); j++) {
                if (goodsDetailDTO.sku.attrList.get(i).attrs.get(j).isCheck) {
                    temp++;
                }
            }
            if (temp > 0) {
                goodsDetailDTO.sku.attrList.get(i).isCheck = true;
            } else {
                goodsDetailDTO.sku.attrList.get(i).isCheck = false;
            }

            if (goodsDetailDTO.sku.attrList.get(i).isCheck) {
                num++;
            }
        }

        // Only when every group has a pick is skuId built and the picker's max set to the stock of
        // each sku whose attr contains it. Several matches leave the last one's stock, and no
        // match leaves the max as it was.
        if (num == goodsDetailDTO.sku.attrList.size()) {
            submitShoppingBag();
            for (int j = 0; j < goodsDetailDTO.sku.sku.size(); j++) {

                if (goodsDetailDTO.sku.sku.get(j).attr.contains(skuId)) {
                    mBinding.numberButton.setMaxValue(Integer.valueOf(goodsDetailDTO.sku.sku.get(j).value));
                }
            }
        }
    }


    /*
     *@Description: 校验规格并提交购买
     */
    private void addBuy() {
        // A toast is shown for each group still without a pick, so two empty groups give two
        // toasts and nothing is bought.
        int temp = 0;
        for (int i = 0; i < goodsDetailDTO.sku.attrList.size(); i++) {
            int temp1 = 0;
            for (int j = 0; j < goodsDetailDTO.sku.attrList.get(i).attrs.size(); j++) {
                if (goodsDetailDTO.sku.attrList.get(i).attrs.get(j).isCheck) {
                    temp1++;
                }
            }
            if (temp1 > 0) {
                goodsDetailDTO.sku.attrList.get(i).isCheck = true;
            } else {
                goodsDetailDTO.sku.attrList.get(i).isCheck = false;
            }

            if (!goodsDetailDTO.sku.attrList.get(i).isCheck) {
                String text = "请选择" + goodsDetailDTO.sku.attrList.get(i).name;
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            } else {
                temp++;
            }
        }
        // With an empty attrList this check passes at once, and skuId becomes just ",".
        if (temp == goodsDetailDTO.sku.attrList.size()) {
            submitShoppingBag();
            // An exception thrown by the callback is only logged, and the popup is dismissed
            // either way.
            try {
                mCallBack.Buy(skuId, goodsDetailDTO.id, mBinding.numberButton.getNumText());
            } catch (Exception e) {
                Log.e("@@@", "err:" + e.getMessage());
            }
            mPopupWindow.dismiss();
        }
    }
}
