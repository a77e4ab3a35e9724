/*
 * Custom view that keeps up to 4 typed digits, draws them centred in a row of boxes or underlines,
 * and reports changes to one PasswordListener. Input arrives two ways that meet in the same
 * private methods add, delete and enter. Key events come through onKeyDown, and soft-keyboard text
 * comes through the InputConnection made in onCreateInputConnection. A tap takes focus and asks
 * the input method to show, which then connects to this view because it declares itself a text
 * editor.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * A row of 4 boxes for a numeric password, showing the digits typed. Tapping it opens the number
 * keyboard; digits come from the keyboard (its input connection) or from key presses, Delete
 * removes the last one and Enter reports the password so far.
 */
public class PasswordView extends View {

    /** RECT draws a box round each digit, UNDERLINE a line under it. */
    public enum Mode { RECT, UNDERLINE }

    /**
     * Called from add and delete as input is handled: passwordChange for every accepted edit, then
     * passwordComplete when the fourth digit lands.
     */
    public interface PasswordListener {
        /** After each change; changeText is the digit typed, or "" when one was deleted. */
        void passwordChange(String changeText);

        /** When the last box has been filled. */
        void passwordComplete();

        /**
         * Called on every Enter or IME Done action, with isComplete true only when all 4 digits
         * are in.
         */
        void keyEnterPress(String password, boolean isComplete);
    }

    /**
     * Number of digits. It sizes the row, caps input and marks completion.
     */
    private static final int LENGTH = 4;

    /**
     * Holds only 0 to 4 characters, each '0' to '9', as add enforces.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Preferred box side and gap in px (48dp and 12dp). onDraw may shrink the box to fit.
     */
    private final float boxSize;
    private final float gap;
    private Mode mode = Mode.UNDERLINE;
    private PasswordListener listener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        boxSize = 48 * density;
        gap = 12 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(0xff999999);
        textPaint.setColor(0xff333333);
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return password.toString();
    }

    private void add(char c) {
        // Non-digits and a fifth digit are dropped with no callback.
        if (c < '0' || c > '9' || password.length() == LENGTH) {
            return;
        }
        password.append(c);
        invalidate();
        if (listener != null) {
            listener.passwordChange(String.valueOf(c));
            // Fires only on the step that reaches 4, since a full buffer rejects more input.
            if (password.length() == LENGTH) {
                listener.passwordComplete();
            }
        }
    }

    private void delete() {
        // Deleting from an empty buffer does nothing and calls no listener.
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        invalidate();
        if (listener != null) {
            listener.passwordChange("");
        }
    }

    private void enter() {
        if (listener != null) {
            listener.keyEnterPress(getPassword(), password.length() == LENGTH);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes for 0 to 9 are consecutive, so KEYCODE_7 maps to '7'.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            add((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            enter();
        } else {
            // Other keys, such as Back, go to the default handling and are not consumed here.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Takes focus first, because the input method serves the focused view.
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        // Every touch is consumed, including moves and ups.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the input method this view takes text, so it asks for onCreateInputConnection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for the numeric keyboard in password form, with a Done action that
        // performEditorAction turns into enter.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // false means no editable buffer is kept in the connection; each commit goes straight into
        // add.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Handles each character in turn, so a commit of "12a3" adds 1, 2 and 3 and drops
                // the letter.
                for (int i = 0; i < text.length(); i++) {
                    add(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only the count before the cursor matters; each step removes the last digit.
                for (int i = 0; i < beforeLength; i++) {
                    delete();
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                enter();
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only the down half is passed on, so one press counts once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDown(event.getKeyCode(), event);
                }
                return true;
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the wanted size is 4*96 + 3*24 = 456 px by 96 px, plus padding. resolveSize
        // then fits it to the parent's limits.
        int width = (int) (LENGTH * boxSize + (LENGTH - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) boxSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the height and the width share left after the three gaps,
        // so the row always fits.
        float size = Math.min(height, (width - (LENGTH - 1) * gap) / LENGTH);
        // Leftover width is split evenly on both sides to centre the row, and top centres the box
        // vertically the same way.
        float left = getPaddingLeft() + (width - LENGTH * size - (LENGTH - 1) * gap) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (size + gap);
            if (mode == Mode.RECT) {
                canvas.drawRect(x, top, x + size, top + size, linePaint);
            } else {
                canvas.drawLine(x, top + size, x + size, top + size, linePaint);
            }
            if (i < password.length()) {
                // ascent is negative, so subtracting the mean of ascent and descent puts the
                // glyph's middle on the box centre.
                float baseline = top + size / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(password.substring(i, i + 1), x + size / 2, baseline, textPaint);
            }
        }
    }
}
