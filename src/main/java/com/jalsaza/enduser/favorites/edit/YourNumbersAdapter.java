/*
 * Supplies an AdapterView with one number cell per entry of a row's numbers, drawing each cell as
 * a ResultDrawElementVIew. Positions carry no data object or id of their own; each view shows its
 * number directly.
 */
package com.jalsaza.enduser.favorites.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalsaza.enduser.favorites.picker.ClickedPickerButton;
import com.jalsaza.enduser.favorites.picker.GameColumnType;
import com.jalsaza.enduser.widgets.lastdraw.ResultDrawElementVIew;

public final class YourNumbersAdapter extends BaseAdapter {
    private Row row;

    public YourNumbersAdapter(Row row) {
        this.row = row;
    }

    @Override
    public int getCount() {
        return row.numbers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View res;
        ResultDrawElementVIew tab;
        // A recycled view is reused as is, so only ResultDrawElementVIew instances may come back
        // as convertView.
        if (convertView == null) {
            tab = new ResultDrawElementVIew(parent.getContext(), ResultDrawElementVIew.ElementType.NUMBER, -1);
            tab.setUpperTextLabelGone();
            res = tab;
        } else {
            res = convertView;
            tab = (ResultDrawElementVIew) res;
        }
        // Each number is wrapped as a NORMAL ClickedPickerButton whose value fills the text and
        // which is stored as the view's tag.
        ClickedPickerButton d = new ClickedPickerButton(row.numbers.get(position), GameColumnType.NORMAL);
        tab.setNumberValue(d.getValue().toString());
        tab.setTag(d);

        return res;
    }

}
