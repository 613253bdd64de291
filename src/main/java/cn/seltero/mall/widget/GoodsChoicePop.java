/*
 * Shows a bottom popup where the shopper picks one value in each spec row of a product, sets a
 * quantity, and then adds to the cart or buys through CallBack. The constructor inflates the
 * layout, dims the screen and draws the rows. Each value tap flips isCheck on the shared goods DTO
 * and calls refreshChoice again. That call rebuilds every row, recomputes each value's isNull
 * stock sum, refreshes the chosen-text line and, once every row has a choice, caps the quantity by
 * the matching SKU's stock. The selection lives only in those DTO flags, and submitShoppingBag
 * turns them into the skuId string that the close, cart and buy paths read.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;
import cn.seltero.mall.databinding.PopGoodsChoiceBinding;
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto;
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
import java.util.Locale;
import java.util.Map;

public class GoodsChoicePop {
    private CallBack mCallBack;
    private Context mContext;
    private PopGoodsChoiceBinding mBinding;
    private GoodsDetailResponseDto.GoodsDetailDTO goodsDetailDTO;
    private PopupWindow mPopupWindow;
    private String skuStr = "";
    /**
     * After the constructor runs, this points at the DTO's own SKU list, so it shares its entries
     * with goodsDetailDTO.sku.sku.
     */
    private List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.SkuDetail> list = new ArrayList<>();
    //用于存放当前选中的skuid
    String skuId = "";
    /**
     * showText resets this on every call and then appends each checked name followed by a comma,
     * e.g. "已选：红,L,".
     */
    String choicetext = "已选：";

    /**
     * onChoice receives the readable spec text when the close button is tapped. Buy and
     * addShopping receive skuId, the goods id and the quantity only once every row has a choice.
     * The two goTo methods handle the icon taps.
     */
    public interface CallBack {

        void onChoice(String s);

        void Buy(String skuId, int goodId, int num);

        void addShopping(String skuId, int goodId, int num);

        void goToService();

        void goToShoppingBag();
    }

    /**
     * goodsDetail.sku, its attrList and its sku list are read without null checks, so they must be
     * present.
     */
    public GoodsChoicePop(Context context, AppViewModel appViewModel,
                          GoodsDetailResponseDto.GoodsDetailDTO goodsDetail, CallBack callBack) {
        this.mContext = context;
        this.goodsDetailDTO = goodsDetail;
        this.mCallBack = callBack;
        // The cast means context must be an Activity; any other Context throws ClassCastException
        // here.
        this.mBinding = PopGoodsChoiceBinding.inflate(((Activity) context).getLayoutInflater());
        this.mPopupWindow = new PopupWindow(mBinding.getRoot(),
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Together with setFocusable, a tap outside the window dismisses it, and that fires the
        // dismiss listener that restores full screen alpha.
        this.mPopupWindow.setOutsideTouchable(true);
        this.mPopupWindow.setFocusable(true);
        list = goodsDetail.sku.sku;
        // convertList only writes a log line and leaves every field as it was.
        convertList();
        initView();
    }

    /**
     * The screen is dimmed here, before the window is shown, and only the dismiss listener set at
     * the end undims it, so every way out must go through PopupWindow.dismiss.
     */
    private void initView() {
        //设置屏幕半透明
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        // Price is held in hundredths: 1999 shows as "¥19.99". Two decimals are always shown,
        // so 1990 shows as "¥19.90".
        double viewPrice = goodsDetailDTO.price / 100.0;
        mBinding.goodChoicePrice.setText("¥" + String.format(Locale.ROOT, "%.2f", viewPrice));
        mBinding.typeTv.setText("请选择规格");
        mBinding.numTv.setText("数量");
        LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams
                (LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        params1.leftMargin = 50;
        params1.bottomMargin = 50;
        params1.topMargin = 50;
        mBinding.numTv.setLayoutParams(params1);
        mBinding.numTv.setTextColor(mContext.getResources().getColor(R.color.black));
        mBinding.numTv.setTypeface(Typeface.DEFAULT_BOLD);
        // Only the first comma-separated entry of pictures is loaded; a string without commas is
        // loaded whole.
        YZGlideUtil.loadAnyImage(mContext, goodsDetailDTO.pictures.split(",")[0], mBinding.goodFrontImg);
        // An empty name selects the full-stock pass of refreshChoice, which draws every row from
        // whatever isCheck flags the DTO already holds.
        refreshChoice("", true);
        mBinding.numberButton.setCurrentNum(1);
        mBinding.numberButton.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int i) {

            }

            @Override
            public void onWarningMaxInput(int i) {
                // This fires when the typed quantity passes the maximum, which checkNum sets from
                // SKU stock once every row has a choice.
                ToastUtils.s(mContext, "数量超出范围");
            }

            @Override
            public void onWarningMinInput(int i) {

            }
        });
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // skuId is rebuilt first so that onChoice sees the current flags; "," means
                // nothing is checked, and then no text is sent. Unlike the cart and buy paths,
                // closing does not require every row to be chosen.
                submitShoppingBag();
                if (!skuId.equals(",")) {
                    mCallBack.onChoice(getSkuName(skuId, goodsDetailDTO.sku));
                }
                mPopupWindow.dismiss();
            }
        });
        //加入购物车
        mBinding.btnGoodsAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSHhop();
            }
        });
        //进入购物车
        mBinding.goodsShoppingcartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback restores the screen alpha before navigation
                // starts.
                dismiss();
                mCallBack.goToShoppingBag();
            }
        });
        //客服
        mBinding.goodsDetailCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.goToService();
            }
        });
        //立即购买
        mBinding.btnGoodsBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBuy();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    /**
     * The view only supplies the window to attach to; the popup is always placed at the bottom
     * edge with no offset.
     */
    public void show(View view) {
        this.mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            this.mPopupWindow.dismiss();
        }
    }

    /**
     * Lets callers reach the popup's views directly.
     */
    public PopGoodsChoiceBinding getBinding() {
        return mBinding;
    }

    /**
     * Rebuilds every spec row from scratch. With an empty chooseName, each value's isNull becomes
     * its summed stock. Otherwise it becomes the summed stock of the SKUs that also hold the
     * clicked name, or null on deselect.
     */
    private void refreshChoice(String chooseName, boolean flag) {
        // The rows are removed and rebuilt on every call, so the views hold no selection state;
        // only the DTO flags do.
        mBinding.choiceTypeAddLl.removeAllViews();
        List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.AttrListDTO> attrList = goodsDetailDTO.sku.attrList;
        // Each spec row becomes a vertical block: a bold title above a wrapping flexbox of value
        // cells.
        for (int i = 0; i < attrList.size(); i++) {
            LinearLayout linearLayoutName = new LinearLayout(mContext);
            //最外层布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutName.setLayoutParams(params);
            //规格标题
            TextView sctv = new TextView(mContext);
            sctv.setTextColor(mContext.getResources().getColor(R.color.black));
            sctv.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.leftMargin = 50;
            params1.bottomMargin = 50;
            params1.topMargin = 50;
            sctv.setLayoutParams(params1);
            sctv.setText(attrList.get(i).name);
            //把标题加入布局中
            linearLayoutName.addView(sctv);
            linearLayoutName.setOrientation(LinearLayout.VERTICAL);
            FlexboxLayout fbpf = new FlexboxLayout(mContext);
            //自动换行
            fbpf.setFlexWrap(FlexWrap.WRAP);
            fbpf.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            for (int j = 0; j < attrList.get(i).attrs.size(); j++) {
                // Example with SKUs 红,L stock 3; 红,XL stock 0; 蓝,L stock 5. Selecting 红 gives L
                // the isNull "3" and XL the isNull "0", so XL is drawn as out of stock. 红 itself
                // is skipped, and 蓝 shares no SKU with 红, so it keeps its earlier isNull.
                if (!chooseName.equals("")) {
                    int sum = 0;
                    boolean found = false;
                    for (int k = 0; k < goodsDetailDTO.sku.sku.size(); k++) {
                        // Matching is by whole entries of the SKU's comma-joined attrName, so L
                        // does not match XL.
                        if (("," + goodsDetailDTO.sku.sku.get(k).attrName + ",").contains("," + chooseName + ",")) {//判断sku是否包含点击的属性值
                            if (("," + goodsDetailDTO.sku.sku.get(k).attrName + ",").contains("," + attrList.get(i).attrs.get(j).name + ",")) {//判断sku是否包含当前属性值
                                if (!chooseName.equals(attrList.get(i).attrs.get(j).name)) {//排除点击的属性值本身
                                    if (flag) {//选中时记录该sku的库存
                                        // Integer.valueOf throws NumberFormatException if a SKU's
                                        // stock value is not an integer string.
                                        sum += Integer.valueOf(goodsDetailDTO.sku.sku.get(k).value);
                                        found = true;
                                    } else {//取消选中时清空
                                        attrList.get(i).attrs.get(j).isNull = null;
                                    }
                                }
                            }
                        }
                    }
                    // A value that shares no SKU with the clicked name keeps the isNull it already
                    // had.
                    if (found) {
                        attrList.get(i).attrs.get(j).isNull = sum + "";
                    }
                } else {
                    // Here a value matches by its id occurring anywhere in the SKU's attr string,
                    // not by whole comma entries.
                    int a = 0;
                    for (int k = 0; k < goodsDetailDTO.sku.sku.size(); k++) {
                        if (goodsDetailDTO.sku.sku.get(k).attr.contains(attrList.get(i).attrs.get(j).id)) {
                            a += Integer.valueOf(goodsDetailDTO.sku.sku.get(k).value);
                        }
                    }
                    attrList.get(i).attrs.get(j).isNull = a + "";
                }
                // The out-of-stock look needs isNull to be exactly "0" and the value must not be
                // the one just clicked, so a tapped value always stays drawn as selectable.
                if (attrList.get(i).attrs.get(j).isNull != null && attrList.get(i).attrs.get(j).isNull.equals("0") && !(attrList.get(i).attrs.get(j).name.equals(chooseName))) {//缺货布局
                    // The out-of-stock cell is a gray name with no click listener, plus a small
                    // badge that negative margins pull over its corner.
                    LinearLayout linearLayout1 = new LinearLayout(mContext);
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                    TextView tv1 = new TextView(mContext);
                    tv1.setLayoutParams(new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout1.setLayoutParams(params2);
                    params2.leftMargin = 20;
                    params2.rightMargin = 20;
                    params2.topMargin = 20;

                    tv1.setMaxLines(1);
                    tv1.setPadding(15, 20, 15, 20);
                    tv1.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv1.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_bg));
                    tv1.setText(attrList.get(i).attrs.get(j).name);
                    TextView tv2 = new TextView(mContext);
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params3.gravity = Gravity.CENTER_VERTICAL;
                    params3.topMargin = -20;
                    params3.leftMargin = -20;
                    tv2.setLayoutParams(params3);
                    tv2.setText("缺货");
                    tv2.setPadding(10, 0, 10, 0);
                    tv2.setTextSize(10);
                    tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv2.setBackground(mContext.getResources().getDrawable(R.drawable.null_good_icon));
                    linearLayout1.addView(tv1);
                    linearLayout1.addView(tv2);
                    fbpf.addView(linearLayout1);
                    // Clearing isNull and unchecking the value means a sold-out value never stays
                    // selected. A later pass then draws it normally unless its sum is recomputed
                    // to "0".
                    attrList.get(i).attrs.get(j).isNull = null;
                    attrList.get(i).attrs.get(j).isCheck = false;
                    // showText runs after the uncheck, so the summary line drops this value.
                    showText();
                } else {//正常布局
                    TextView tv = new TextView(mContext);
                    tv.setText(attrList.get(i).attrs.get(j).name);
                    FlexboxLayout.LayoutParams params3 = new FlexboxLayout.LayoutParams
                            (FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    params3.leftMargin = 20;
                    params3.rightMargin = 20;
                    params3.topMargin = 20;
                    tv.setMaxLines(1);
                    tv.setPadding(15, 20, 15, 20);
                    tv.setLayoutParams(params3);
                    fbpf.addView(tv);
                    //设置布局的方向
                    fbpf.setFlexDirection(FlexDirection.ROW);
                    // Copies of the loop indexes are made for the click listener to capture.
                    int finalI = i;
                    int finalJ = j;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //已选中则取消选中，未选中则选中
                            if (goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck) {
                                //变为false
                                goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck = false;
                            } else {
                                //变为true
                                goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck = true;
                                //同一规格下只能选中一个
                                for (int b = 0; b < goodsDetailDTO.sku.attrList.get(finalI).attrs.size(); b++) {
                                    if (b != finalJ) {
                                        //变为false
                                        goodsDetailDTO.sku.attrList.get(finalI).attrs.get(b).isCheck = false;
                                    }
                                }
                            }
                            // Rebuilds everything with the tapped name; flag is true after
                            // selecting and false after deselecting, which picks the sum or clear
                            // branch above.
                            refreshChoice(goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).name, goodsDetailDTO.sku.attrList.get(finalI).attrs.get(finalJ).isCheck);
                        }
                    });
                    //显示颜色
                    if (attrList.get(i).attrs.get(j).isCheck) {
                        tv.setTextColor(mContext.getResources().getColor(R.color.color_red_color));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
                    } else {
                        tv.setTextColor(mContext.getResources().getColor(R.color.black));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                    }
                    // showText runs once per drawn value, and each call rebuilds the whole text
                    // from the flags.
                    showText();
                }
            }
            // checkNum runs after each row is drawn and reads the flags of every row, including
            // rows this pass has not reached yet.
            checkNum();
            linearLayoutName.addView(fbpf);
            mBinding.choiceTypeAddLl.addView(linearLayoutName);
        }

    }

    //去除重复
    private void convertList() {
        // Appends each SKU's attr string unless it already occurs as a substring of what has been
        // gathered, then only logs the result.
        String myStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (!myStr.contains(list.get(i).attr)) {
                myStr += list.get(i).attr;
            }
        }
        Log.d("str", myStr.split(",").toString());

    }

    //拼接选中的属性id
    private void submitShoppingBag() {
        // Ids are collected in row order, then value order, and every checked value adds its id
        // and a comma.
        List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.AttrListDTO> attrList = goodsDetailDTO.sku.attrList;
        skuId = "";
        for (int i = 0; i < attrList.size(); i++) {
            for (int j = 0; j < attrList.get(i).attrs.size(); j++) {
                if (attrList.get(i).attrs.get(j).isCheck) {
                    skuId += attrList.get(i).attrs.get(j).id + ",";
                }
            }
        }
        // Example: checked ids 12-3 and 45-6 give ",12-3,45-6,"; with nothing checked the result
        // is just ",".
        skuId = "," + skuId;
    }

    //显示选中的属性
    private void showText() {
        // Writes the summary straight to typeTv, listing checked names in row order.
        List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.AttrListDTO> attrList = goodsDetailDTO.sku.attrList;
        choicetext = "已选：";
        for (int i = 0; i < attrList.size(); i++) {
            for (int j = 0; j < attrList.get(i).attrs.size(); j++) {
                if (attrList.get(i).attrs.get(j).isCheck) {
                    choicetext += attrList.get(i).attrs.get(j).name + ",";
                }
            }
        }
        mBinding.typeTv.setText(choicetext);
    }

    //收集各sku的属性id、父属性id和属性名称
    private void calculate() {
        // Builds one map of id, parent id and name for each distinct pair across all SKUs, and
        // only logs how many there are.
        List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.SkuDetail> integerList = goodsDetailDTO.sku.sku;
        List attr_map = new ArrayList();
        Map<String, String> map = null;
        //先在attr_map中添加属性值id,属性id,父属性id
        for (int i = 0; i < integerList.size(); i++) {
            String attrName[] = integerList.get(i).attrName.split(",");//属性名称
            String attrId[] = integerList.get(i).attr.split(",");//属性ID
            for (int j = 0; j < attrName.length; j++) {
                // Empty entries from leading, trailing or doubled commas are skipped. attrId must
                // have at least as many entries as attrName.
                if (attrId[j].equals("") || attrName[j].equals("")) {
                    continue;
                }
                map = new HashMap<>();
                map.put("attr", attrId[j]);//属性ID
                // Each id must contain a '-'; the part after the first '-' becomes the parent id,
                // e.g. 12-3 gives 3.
                map.put("attr_parent", attrId[j].split("-")[1]);//属性父id
                map.put("attrName", attrName[j]);//属性名称
                // List.contains compares maps by their entries, so an identical triple is added
                // only once.
                if (!attr_map.contains(map)) {
                    attr_map.add(map);
                }
            }
        }
        Log.d("@@@", "size:" + attr_map.size());
    }

    //添加至购物车
    private void addSHhop() {
        // Every row without a checked value shows its own toast. Only when all rows pass is skuId
        // built, the callback called and the popup closed.
        int a = 0;
        for (int i = 0; i < goodsDetailDTO.sku.attrList.size(); i++) {
            int count = 0;
            for (int j = 0; j < goodsDetailDTO.sku.attrList.get(i).attrs.size(); j++) {
                if (goodsDetailDTO.sku.attrList.get(i).attrs.get(j).isCheck) {
                    count++;
                }
            }
            if (count > 0) {
                // The row flag is derived from its values on every check, so it never goes stale.
                goodsDetailDTO.sku.attrList.get(i).isCheck = true;
            } else {
                goodsDetailDTO.sku.attrList.get(i).isCheck = false;
            }
            if (!goodsDetailDTO.sku.attrList.get(i).isCheck) {
                String name = "请选择" + goodsDetailDTO.sku.attrList.get(i).name;
                Toast.makeText(mContext, name, Toast.LENGTH_SHORT).show();
            } else {
                a++;
            }
        }
        if (a == goodsDetailDTO.sku.attrList.size()) {
            submitShoppingBag();
            // getNumText supplies the quantity currently shown in the picker.
            mCallBack.addShopping(skuId, goodsDetailDTO.id, mBinding.numberButton.getNumText());
            mPopupWindow.dismiss();
        }
    }

    //立即购买
    private void addBuy() {
        // Validation matches addSHhop; the only differences are the callback used and the
        // try/catch around it.
        int a = 0;
        for (int i = 0; i < goodsDetailDTO.sku.attrList.size(); i++) {
            int count = 0;
            for (int j = 0; j < goodsDetailDTO.sku.attrList.get(i).attrs.size(); j++) {
                if (goodsDetailDTO.sku.attrList.get(i).attrs.get(j).isCheck) {
                    count++;
                }
            }
            if (count > 0) {
                goodsDetailDTO.sku.attrList.get(i).isCheck = true;
            } else {
                goodsDetailDTO.sku.attrList.get(i).isCheck = false;
            }
            if (!goodsDetailDTO.sku.attrList.get(i).isCheck) {
                String name = "请选择" + goodsDetailDTO.sku.attrList.get(i).name;
                Toast.makeText(mContext, name, Toast.LENGTH_SHORT).show();
            } else {
                a++;
            }
        }
        if (a == goodsDetailDTO.sku.attrList.size()) {
            submitShoppingBag();
            // An exception thrown by the Buy callback is only logged, and the popup is still
            // dismissed.
            try {
                mCallBack.Buy(skuId, goodsDetailDTO.id, mBinding.numberButton.getNumText());
            } catch (Exception e) {
                Log.e("@@@","err:"+e.getMessage());
            }
            mPopupWindow.dismiss();
        }
    }

    //所有规格都选中后，按对应sku库存设置最大数量
    private void checkNum() {
        int a = 0;
        for (int i = 0; i < goodsDetailDTO.sku.attrList.size(); i++) {
            int count = 0;
            for (int j = 0; j < goodsDetailDTO.sku.attrList.get(i).attrs.size(); j++) {
                if (goodsDetailDTO.sku.attrList.get(i).attrs.get(j).isCheck) {
                    count++;
                }
            }
            if (count > 0) {
                goodsDetailDTO.sku.attrList.get(i).isCheck = true;
            } else {
                goodsDetailDTO.sku.attrList.get(i).isCheck = false;
            }
            if (goodsDetailDTO.sku.attrList.get(i).isCheck) {
                a++;
            }
        }
        // With no rows at all the test still passes, and skuId becomes ",".
        if (a == goodsDetailDTO.sku.attrList.size()) {
            submitShoppingBag();
            for (int m = 0; m < goodsDetailDTO.sku.sku.size(); m++) {
                // A SKU matches when its attr string contains skuId as a substring, so the ids
                // must appear in the same order as the rows. If several SKUs match, the last one
                // sets the maximum.
                if (goodsDetailDTO.sku.sku.get(m).attr.contains(skuId)) {
                    mBinding.numberButton.setMaxValue(Integer.valueOf(goodsDetailDTO.sku.sku.get(m).value));
                }
            }
        }
    }

    /**
     * 获取选中的规格名称
     *
     * @param lastId 以逗号分隔的属性id
     * @param sku    规格信息
     * @return 形如"规格:属性 "的拼接字符串
     */
    private String getSkuName(String lastId, GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO sku) {
        // Every id is compared with every value id in every row, and each match adds "row:value ".
        // Example: ids for 红 in 颜色 and XL in 尺码 give "颜色:红 尺码:XL ".
        String ids[] = lastId.split(",");
        String SkuName = "";
        String name = "";
        for (int i = 0; i <ids.length; i++) {
            for (int j = 0; j < sku.getAttrList().size(); j++) {
                List<GoodsDetailResponseDto.GoodsDetailDTO.SkuDTO.AttrListDTO.AttrsDTO> attrsDTOList =
                        sku.getAttrList().get(j).getAttrs();
                for (int k = 0; k < attrsDTOList.size(); k++) {
                    if (ids[i].equals(attrsDTOList.get(k).getId())) {
                        name = sku.getAttrList().get(j).getName()
                                +":"+ attrsDTOList.get(k).getName() +" ";
                        SkuName += name;
                    }
                }
            }
        }
        return SkuName;
    }
}
