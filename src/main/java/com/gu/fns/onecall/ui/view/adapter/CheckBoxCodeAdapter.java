/*
 * Shows a list of codes as rows with a checkbox and the code number, keeping each row's checked
 * state in a boolean array indexed like the item list. The array is sized once in the constructor,
 * and callers toggle entries by index, set them all at once, or read them back as a single flag, a
 * list of checked indexes or a count; getView reads the array to draw each box.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Code;

import java.util.ArrayList;

public class CheckBoxCodeAdapter extends BaseAdapter {

    private ArrayList<Code> items = new ArrayList<Code>();
    private LayoutInflater inflater = null;
    private Context ctx = null;
    /**
     * One flag per item position, all false after construction.
     */
    private boolean[] isCheckedConfirm;

    public CheckBoxCodeAdapter(Context ctx, ArrayList<Code> arr) {
        items = arr;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        isCheckedConfirm = new boolean[items.size()];
    }

    public void setAllChecked(boolean checked) {
        final int size = isCheckedConfirm.length;
        for (int i = 0; i < size; i++) {
            isCheckedConfirm[i] = checked;
        }

        notifyDataSetChanged();
    }

    public void setChecked(int index) {
        // Flips the flag without notifying, so the caller refreshes the list to redraw the box.
        isCheckedConfirm[index] = !isCheckedConfirm[index];
    }

    public boolean getChecked(int index) {
        return isCheckedConfirm[index];
    }

    /**
     * Returns checked indexes in ascending order, e.g. flags {true, false, true} give [0, 2]; the
     * list is empty if none are checked.
     */
    public ArrayList<Integer> getChecked() {
        final int size = isCheckedConfirm.length;
        ArrayList<Integer> selected = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            if (isCheckedConfirm[i])
                selected.add(i);
        }

        return selected;
    }

    public int getCount() {
        return items.size();
    }

    public int getChckedItemCount() {
        int cnt = 0;
        for (boolean isCheck : isCheckedConfirm) {
            if (isCheck)
                cnt++;
        }
        return cnt;
    }

    public Code getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = convertView;

        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.list_checkbox_code_selector, null);

            holder.chkBox = view.findViewById(R.id.chkBox);
            holder.tvCode = view.findViewById(R.id.tvCode);

            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // The box takes no clicks or focus, so its state comes only from the array below.
        holder.chkBox.setClickable(false);
        holder.chkBox.setFocusable(false);

        holder.chkBox.setText(items.get(position).getName());
        holder.chkBox.setChecked(isCheckedConfirm[position]);

        // The int code is shown as decimal text.
        holder.tvCode.setText(Integer.toString(items.get(position).getCode()));

        return view;
    }


    class ViewHolder {
        AppCompatCheckBox chkBox = null;
        AppCompatTextView tvCode = null;
    }
}
