/*
 * Checks the reply conventions of GoPersonRequest against ShopServer. A logged-in page 1 comes
 * back as an ArrayList, and page 99 takes the success path with a null result and message -100. A
 * server that does not answer reaches the failure listener with code -1.
 */
package com.dorromex.taifushop;

import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The request classes' reply conventions the screens rest on. */
public class RequestTest extends AppTest {

    @Test
    public void pagesComeAsListsThenNoMore() {
        login();
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        assertTrue(answer((s, f) -> GoPersonRequest.GetMyIntegral(1, token, s, f)) instanceof java.util.ArrayList);
        // answer formats a null result as "ok:" plus the message, which is why this is a string.
        assertEquals("ok:-100", answer((s, f) -> GoPersonRequest.GetMyIntegral(99, token, s, f)));
    }

    @Test
    public void noAnswerFromTheServerReachesTheFailurePath() throws Exception {
        serverGone();
        assertEquals("fail:-1:网络异常,请稍后重试", answer((s, f) -> GoPersonRequest.goodsView(1, "", s, f)));
    }
}
