package com.dorromex.taifushop.me;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The rules the me jobs rest on: the stored balance caps a withdrawal, "-1" for no accounts, an expired token. */
public class MeRulesTest extends AppTest {

    Object[] answer;

    static String token() {
        return PreferencesUtils.getString(SPMobileApplication.getInstance(), "token");
    }

    SPSuccessListener ok() {
        answer = null;
        return (msg, data) -> answer = new Object[]{"ok", msg, data};
    }

    SPFailuredListener fail() {
        return new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                answer = new Object[]{"fail", msg, code};
            }
        };
    }

    Object[] answered() {
        waitFor(() -> answer != null);
        return answer;
    }

    @Test
    public void withdrawalIsCappedByTheStoredBalance() {
        login();
        SPUserRequest.withdrawals(token(), "400", "支付宝", "13800000000", "王海", ok(), fail());
        assertEquals("余额不足", answered()[1]);
        SPUserRequest.withdrawals(token(), "100", "支付宝", "13800000000", "王海", ok(), fail());
        assertEquals("ok", answered()[0]);
        GoPersonRequest.GetUser(token(), ok(), fail());
        assertEquals("200.00", ((SPUserInfo) answered()[2]).getUser_info().getUser_money());
    }

    @Test
    public void noAccountsAnswersMinusOne() {
        login();
        SPPersonRequest.delAccount(SPMobileApplication.getInstance(), "501", ok(), fail());
        assertEquals("删除成功", answered()[1]);
        SPPersonRequest.getAccountList(SPMobileApplication.getInstance(), ok(), fail());
        assertEquals("-1", answered()[2]);
    }

    @Test
    public void expiredTokenFailsWithTheTokenText() {
        GoPersonRequest.GetUser("stale", ok(), fail());
        Object[] got = answered();
        assertEquals(SPMobileApplication.getInstance().getString(R.string.token), got[1]);
        assertEquals(-2, got[2]);
    }
}
