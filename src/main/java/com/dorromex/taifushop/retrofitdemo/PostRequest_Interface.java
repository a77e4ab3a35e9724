/*
 * Declares a Retrofit call that posts the form fields token, p and money_type to Api/User/account
 * and parses the reply as AccountResult.
 */
package com.dorromex.taifushop.retrofitdemo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 进行Post请求的接口
 */

public interface PostRequest_Interface {
@POST("Api/User/account")
@FormUrlEncoded
Call<AccountResult> getDetails(@Field("token") String username, @Field("p") int password, @Field("money_type") int password2);

}
