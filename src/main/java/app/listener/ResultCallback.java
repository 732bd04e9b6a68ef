/*
 * Callback pair for the outcome of a request. Success and failure both deliver a ResponseResult.
 */
package app.listener;

import app.response.ResponseResult;

/** 请求结果回调 */
public interface ResultCallback {

    void onSuccess(ResponseResult result);

    void onFailure(ResponseResult error);
}
