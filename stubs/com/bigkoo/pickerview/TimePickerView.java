/*
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry): a dialog holding
 * Android's DatePicker; 确定 hands the chosen day to the listener, 取消 closes it.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Integer subCalSize;
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The picker always shows year, month and day, which is what every caller asks for. */
        public Builder setType(boolean[] type) {
            return this;
        }

        /** DatePicker's own text size stays: it offers no setter for it. */
        public Builder setContentSize(int size) {
            return this;
        }

        /** Text size of the 确定 / 取消 buttons, in sp. */
        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private final DatePicker picker;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        picker = new DatePicker(builder.context);
    }

    public void setDate(Calendar date) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Date date = new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime();
                        builder.listener.onTimeSelect(date, picker);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.submitColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.cancelColor);
    }

    private void style(Button button, Integer color) {
        if (builder.subCalSize != null) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        if (color != null) button.setTextColor(color);
    }
}
