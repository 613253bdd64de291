// Stands in for XPopup's AttachListPopupView: a list of entries dropped down from a view, as a ListPopupWindow.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {
    private final Context context;
    private final View atView;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, View atView, String[] data, int[] iconIds,
                               OnSelectListener selectListener) {
        this.context = context;
        this.atView = atView;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    public AttachListPopupView show() {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(atView);
        popup.setModal(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int minWidth = (int) (120 * context.getResources().getDisplayMetrics().density);
        popup.setWidth(Math.max(atView.getWidth(), minWidth));
        popup.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(Color.BLACK);
                int icon = iconIds != null && position < iconIds.length ? iconIds[position] : 0;
                item.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                return item;
            }
        });
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // The list closes before the listener runs, and it closes on every pick. XPopup
            // instead calls the listener first and then closes only when its auto-dismiss option
            // is on, which is the default.
            popup.dismiss();
            if (selectListener != null) {
                selectListener.onSelect(position, data[position]);
            }
        });
        popup.show();
        return this;
    }
}
