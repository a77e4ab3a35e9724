package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;

/**
 * Edits one text of the user's data: the "title" extra names it, "value" is the text to start
 * from. Saving returns the text as "value" with result code 100, as the other text editors do.
 */
public class EditInfoActivity extends SPBaseActivity {

    ImageView imgBack;
    TextView tvTitle;
    TextView tvSave;
    EditText edInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void initSubViews() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        edInfo.setText(getIntent().getStringExtra("value"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.tv_save) {
            setResult(100, new Intent().putExtra("value", edInfo.getText().toString().trim()));
        }
        finish();
    }
}
