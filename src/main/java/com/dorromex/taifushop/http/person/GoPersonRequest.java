package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.http.base.SPBaseRequest;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {
}
