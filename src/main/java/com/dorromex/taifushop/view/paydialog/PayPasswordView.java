/*
 * The constructor inflates the pad, binds every child of each keyboard row to this click listener,
 * and adds the confirm click and the delete long-click. onClick sorts clicks by view id. Any view
 * not matched is treated as a digit key, and its text is appended to the password. After each
 * change, showPassword redraws one dot per character.
 */
package com.dorromex.taifushop.view.paydialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;

import butterknife.ButterKnife;

/**
 * The pay-password pad: shows the amount, a dot per typed digit and a digit keyboard. The delete
 * key removes one digit (a long press clears all), 确定 hands the password to the listener and 取消
 * cancels.
 */
public class PayPasswordView implements View.OnClickListener, View.OnLongClickListener {
    private final View mView;
    private final TextView passwordText;
    private final StringBuilder password = new StringBuilder();
    private final OnPayListener listener;

    private PayPasswordView(String monney, Activity context, OnPayListener listener) {
        this.listener = listener;
        mView = LayoutInflater.from(context).inflate(R.layout.item_paypassword, null);
        ButterKnife.bind(this, mView);
        ((TextView) mView.findViewById(R.id.pay_money)).setText(monney);
        passwordText = (TextView) mView.findViewById(R.id.pay_password);
        ViewGroup keyboard = (ViewGroup) mView.findViewById(R.id.pay_keyboard);
        // Assumes each child of pay_keyboard is a row ViewGroup whose children are the keys.
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(this);
            }
        }
        mView.findViewById(R.id.pay_sure).setOnClickListener(this);
        // Returning true from onLongClick consumes the press, so releasing a long press on delete
        // does not also delete through onClick.
        mView.findViewById(R.id.pay_keyboard_del).setOnLongClickListener(this);
    }

    public static PayPasswordView getInstance(String monney, Activity context, OnPayListener listener) {
        return new PayPasswordView(monney, context, listener);
    }

    public View getView() {
        return mView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_cancel) {
            listener.onCancelPay();
        } else if (id == R.id.pay_sure) {
            // The password is handed over as typed, which may be empty.
            listener.onSurePay(password.toString());
        } else if (id == R.id.pay_keyboard_del) {
            // Delete on an empty password does nothing.
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else {
            // Only keys whose ids are not matched above reach here, and each must be a TextView
            // (for example a Button), since its text becomes the digit.
            password.append(((TextView) v).getText());
        }
        // Runs after every branch, including confirm and cancel, so the dots always match the
        // buffer.
        showPassword();
    }

    @Override
    public boolean onLongClick(View v) {
        password.setLength(0);
        showPassword();
        return true;
    }

    private void showPassword() {
        // Builds a string of password.length() '\0' characters and turns each into a dot: 4 digits
        // show as "●●●●".
        passwordText.setText(new String(new char[password.length()]).replace('\0', '●'));
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
