package com.dorromex.taifushop.http.bask;

import com.dorromex.taifushop.http.base.SPBaseRequest;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoBaskRequest extends SPBaseRequest {
}
