/*
 * Lets the user change their password. Three input fields are checked in order on the device, and
 * only when all pass are the old and new values sent through SPUserRequest.changePassword, with a
 * progress dialog shown while the request runs. On success the server's message is toasted, the
 * login screen is opened and this screen is finished. On failure the message is toasted and the
 * user stays on the form to try again.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPUserRequest;

public class ChangePwdActivity extends Activity{
private Button btnChange;
    private EditText edt_old;
    private EditText edt_new;
    private EditText edt_new2;
    private ImageView imgLeft;
    private TextView tvTitle;
    /**
     * Built once by setDialog, shown just before the request and dismissed in both the success and
     * the failure callback.
     */
    private Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        findViews();
    }
    /**
     * Builds the loading dialog. The transparent window background leaves only the layout's own
     * content visible. Because it is cancelable, the back key can close it while a request is
     * running, but nothing here ties closing it to the request.
     */
    private void setDialog(){
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("修改中...");
    }
    private void findViews(){
        tvTitle=(TextView)findViewById(R.id.tvTitle);
        imgLeft=(ImageView)findViewById(R.id.btnLeft);
        tvTitle.setText("密码修改");
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Has to run before the change button's listener is attached, because that listener calls
        // progressDialog.show() and the field must not be null by then.
        setDialog();
        edt_old=(EditText)findViewById(R.id.edt_old);
        edt_new=(EditText)findViewById(R.id.edt_new);
        edt_new2=(EditText)findViewById(R.id.edt_new2);
        btnChange=(Button)findViewById(R.id.next_btn);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom and the first one that fails shows its toast and
                // stops. For example, old "a", new "abc" and confirm "abd" pass the three empty
                // checks and stop at the mismatch branch, so no request is sent. A field holding
                // only spaces counts as not empty.
                if (TextUtils.isEmpty(edt_old.getText().toString())){
                    Toast.makeText(ChangePwdActivity.this, "请输入原始密码", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(edt_new.getText().toString())){
                    Toast.makeText(ChangePwdActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(edt_new2.getText().toString())){
                    Toast.makeText(ChangePwdActivity.this,"请输入确认密码",Toast.LENGTH_SHORT).show();
                }else if (!edt_new.getText().toString().equals(edt_new2.getText().toString())){
                    Toast.makeText(ChangePwdActivity.this,"两次密码输入不一致",Toast.LENGTH_SHORT).show();
                }else{
                    progressDialog.show();
                    // Only the old and new passwords go to the server; the confirmation field is
                    // used only for the local match check above.
                    SPUserRequest.changePassword(edt_old.getText().toString(), edt_new.getText().toString(), new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            progressDialog.dismiss();
                            Toast.makeText(ChangePwdActivity.this,msg, Toast.LENGTH_SHORT).show();
                            // The login screen is started and this activity is finished, so going
                            // back does not return to the password form.
                            Intent loginIntent = new Intent(getApplicationContext(), com.dorromex.taifushop.activity.login.LoginActivity.class);
                            startActivity(loginIntent);
                            finish();

                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            // The fields keep what was typed, so the user can correct it and press
                            // the button again.
                            progressDialog.dismiss();
                            Toast.makeText(ChangePwdActivity.this,msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
