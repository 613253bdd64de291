/*
 * Binds each order in the order list. Each row gets a status caption and two action buttons chosen
 * by order status, totals converted from cents, a nested list of the order's goods, and a payment
 * countdown for unpaid orders. Button taps go to the CallBack set through setmCallBack, split by
 * the same status codes used for the captions. The countdown needs setCurrentTime to have been
 * called with a reference time. Each CountDownTimer is parked in clockTv's tag, so a recycled row
 * can cancel the timer it inherited before starting a new one.
 */
package cn.seltero.mall.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.ShopActivity;
import cn.seltero.mall.databinding.OrderItemBinding;
import cn.seltero.mall.http.dto.response.OrderListResponseDto;
import cn.beldelix.YZActivityUtil;

import java.util.List;

public class OrderItemAdapter extends BaseBindingAdapter<OrderItemBinding, OrderListResponseDto.RowsDTO> {

    /**
     * Reference time in the same millisecond units as tradeTimeExpire; it is zero until set, and
     * no countdown starts while it is not positive.
     */
    long currentTime;

    /**
     * elapsedRealtime reading taken when currentTime was set, used to age currentTime without
     * relying on the wall clock.
     */
    long currentTimeSetAt;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        this.currentTimeSetAt = SystemClock.elapsedRealtime();
    }

    /**
     * Actions the host screen carries out; the adapter only decides from the order status which
     * one a tap means.
     */
    public interface CallBack {
        void onItemClick(int id);

        void onPay(int id, int totalAmount);

        void onCancel(int id);

        void onChangeAddress(int id);

        void onConfirmRecieveGood(int id);

        void onViewTrans(String id, String code, String PICTURE);

        void onCancelPay();

        void onRebuy(List<OrderListResponseDto.RowsDTO.VoListDTO> data);

        void onDelete(int id);

    }

    CallBack mCallBack;

    /**
     * Used only to stop countdown ticks from touching the view once the activity is null or
     * finishing.
     */
    Activity activity;


    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public OrderItemAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(VBViewHolder<OrderItemBinding> holder, OrderListResponseDto.RowsDTO data) {
        OrderItemBinding itemBinding = holder.getVb();
        itemBinding.orderNoTv.setText("订单编号:" + data.getOrderNo());


        // Status 0 awaits payment, 2 awaits shipment, 3 awaits receipt, and 1 and 4 are cancelled
        // and completed orders; any other value matches no case and sets none of these views.
        switch (data.getStatus()) {
            case 0:
                itemBinding.orderStatusTv.setText("待支付");
                itemBinding.orderConfirmBtn.setText("立即付款");
                itemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
                itemBinding.orderConfirmBtn.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.white));
                itemBinding.orderConfirmBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_red_solid));
                itemBinding.orderCancelBtn.setText("取消订单");
                itemBinding.orderCancelBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                break;
            case 2:
                itemBinding.orderStatusTv.setText("待发货");
                itemBinding.orderConfirmBtn.setText("修改地址");
                itemBinding.orderConfirmBtn.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.black));
                itemBinding.orderConfirmBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                itemBinding.orderCancelBtn.setText("申请退款");
                // In status 2 the secondary button is hidden, and its click handler below also
                // does nothing for this status.
                itemBinding.orderCancelBtn.setVisibility(View.GONE);
                itemBinding.orderCancelBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                break;
            case 3:
                itemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
                itemBinding.orderStatusTv.setText("待收货");
                itemBinding.orderConfirmBtn.setText("确认收货");
                itemBinding.orderConfirmBtn.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.color_red_text));
                itemBinding.orderConfirmBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
                itemBinding.orderCancelBtn.setText("查看物流");
                itemBinding.orderCancelBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                break;
            case 4:
            // Cancelled (1) and completed (4) orders share the buy-again and delete buttons and
            // differ only in the caption.
            case 1:
                if (data.getStatus() == 1) {
                    itemBinding.orderStatusTv.setText("交易取消");
                } else {
                    itemBinding.orderStatusTv.setText("交易成功");
                }
                itemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
                itemBinding.clockTv.setVisibility(View.GONE);
                itemBinding.orderConfirmBtn.setText("再次购买");
                itemBinding.orderCancelBtn.setText("删除订单");

                itemBinding.orderConfirmBtn.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.color_red_text));
                itemBinding.orderCancelBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
                itemBinding.orderConfirmBtn.setBackground(itemBinding.getRoot().getContext().getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
                break;
        }

        itemBinding.orderShopNameTv.setText(data.getMerchantName());
        // The count is the number of goods lines, not the sum of their quantities: two lines of x3
        // each show 2.
        itemBinding.orderGoodsNumTv.setText("共" + data.getVoList().size() + "件商品");

        // Cents to yuan, e.g. 12800 shows "¥128.0".
        float price = data.getTotalPrice() / 100.0f;
        itemBinding.orderGoodsPriceTv.setText("¥" + price);//总金额

        // transPrice is in cents too.
        itemBinding.orderGoodsTranspriceTv.setText("(含运费¥" + data.getTransPrice() / 100.0f + ")");


        // A fresh child adapter is created on every bind, so the goods list carries nothing over
        // from a previously bound order.
        OrderChildItemAdapter childItemAdapter = new OrderChildItemAdapter();
        itemBinding.goodsRv.setLayoutManager(new LinearLayoutManager(itemBinding.getRoot().getContext()));
        itemBinding.goodsRv.setAdapter(childItemAdapter);
        // A finger lift on the nested list is forwarded as a click on the row root; returning
        // false lets the list itself still handle the touch.
        itemBinding.goodsRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    itemBinding.getRoot().performClick();
                }
                return false;
            }
        });
        childItemAdapter.setList(data.getVoList());

        itemBinding.orderConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a CallBack both buttons do nothing; the status is read at tap time and
                // mirrors the captions set above.
                if (mCallBack != null) {
                    switch (data.getStatus()) {
                        case 0:
                            mCallBack.onPay(data.getId(), data.getTotalAmount());
                            break;
                        case 1:
                        case 4:
                            mCallBack.onRebuy(data.getVoList());
                            break;
                        case 2:
                            mCallBack.onChangeAddress(data.getId());
                            break;
                        case 3:
                            mCallBack.onConfirmRecieveGood(data.getId());
                            break;
                    }
                }

            }
        });
        itemBinding.orderCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    switch (data.getStatus()) {
                        case 0:
                            mCallBack.onCancel(data.getId());
                            break;
                        case 1:
                        case 4:
                            mCallBack.onDelete(data.getId());
                            break;
                        case 2:
                            break;
                        case 3:
                            // Passes the tracking number and code plus the first picture of the
                            // first goods line, so voList must not be empty for status 3.
                            mCallBack.onViewTrans(data.trackNum, data.trackCode, data.getVoList().get(0).getPictures().split(",")[0]);
                            break;
                    }
                }
            }
        });

        // A recycled row may still carry a running timer from an earlier order; cancelling it
        // stops that timer from writing the earlier order's countdown into this view.
        Object oldTimer = itemBinding.clockTv.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        itemBinding.clockTv.setTag(null);

        if (data.getStatus() == 0) {
            itemBinding.clockTv.setVisibility(View.VISIBLE);

            if (currentTime > 0) {
                // Subtracts the time passed since setCurrentTime, so rows bound later still count
                // down from the present moment.
                long elapsed = currentTimeSetAt > 0 ? SystemClock.elapsedRealtime() - currentTimeSetAt : 0;
                // With tradeTimeExpire 1000000, currentTime 400000 and 100000 ms elapsed, the
                // timer runs 500000 ms and first shows 0 h 8 min 20 s. A non-positive result makes
                // CountDownTimer finish at once and hide the clock.
                long millisInFuture = data.getTradeTimeExpire() - currentTime - elapsed;
                CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks that arrive after the activity is gone or finishing are ignored.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // whole days are dropped; only hours, minutes and seconds are shown
                        long time = millisUntilFinished;
                        // As an example, 90000000 ms is one day plus one hour and shows as hour
                        // 01, minute 00, second 00.
                        long day = time / 24 / 3600 / 1000;
                        time = time - day * 24 * 3600 * 1000;

                        long hour = time / 3600 / 1000;
                        time = time - hour * 3600 * 1000;

                        long min = time / 60 / 1000;
                        time = time - min * 60 * 1000;

                        long second = time / 1000;


                        // Each field is zero-padded to two digits and gets a leading space, so the
                        // text reads " 00: 08: 20".
                        String hourS = String.format(" %02d", hour);
                        String minS = String.format(" %02d", min);
                        String secondS = String.format(" %02d", second);
                        itemBinding.clockTv.setText(hourS + ":" + minS + ":" + secondS);

                    }


                    @Override
                    public void onFinish() {
                        itemBinding.clockTv.setVisibility(View.GONE);
                    }

                };
                timer.start();
                // Stored so that the next bind of this view can cancel the timer.
                itemBinding.clockTv.setTag(timer);
            }

        } else {
            itemBinding.clockTv.setVisibility(View.GONE);
        }

        // Taps on the content area report the order id to the CallBack.
        itemBinding.contentCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemClick(data.getId());
                }
            }
        });
        itemBinding.orderShopNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // getMerchantId returns an object, narrowed with intValue for the bundle's int id,
                // so it must be non-null.
                bundle.putInt("id", data.getMerchantId().intValue());
                YZActivityUtil.skipActivity(itemBinding.getRoot().getContext(), ShopActivity.class, bundle);
            }
        });

    }

}
