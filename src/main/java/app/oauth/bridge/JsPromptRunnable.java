/*
 * Handles one JavaScript prompt from the OAuth web view. run parses the prompt JSON into an action
 * name plus string parameters, looks the name up in the web view's bridgeActions map, and switches
 * on the registered BridgeAction's type. The args array carries the reply: it is cleared when a
 * registered action runs, and type 5 may fill it. At the end, the prompt is cancelled when parsing
 * failed or the third parameter asks for it. It is left open for oauth_sso_hash and confirmed with
 * args[0] in every other case.
 */
package app.oauth.bridge;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.google.gson.internal.g;

import app.ads.gdt.GdtAdListener;
import app.oauth.callback.WebCallbackHolder;
import app.oauth.util.SdkUtils;
import app.ui.listeners.JsPromptHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JsPrompt筛选的Runnable */
public final class JsPromptRunnable implements Runnable {

    /** Runnable关联的对象 */
    public final JsPromptHandler owner;

    /**
     * This is the raw prompt text. If it is empty or is not valid JSON, the prompt is cancelled.
     */
    public final String json;

    public final JsPromptResult promptResult;

    /**
     * Must hold at least one element, because slot 0 is written during dispatch and read by
     * confirm.
     */
    public final String[] args;

    public JsPromptRunnable(JsPromptHandler owner, String json,

                                     JsPromptResult promptResult, String[] args) {
        this.owner = owner;
        this.json = json;
        this.promptResult = promptResult;
        this.args = args;
    }

    @Override
    public final void run() {
        // owner.webView is cast to OauthWebView. Both the bridge map and the pending prompt field
        // are read from it.
        OauthWebView view = (OauthWebView) owner.webView;

        String json = this.json;
        g result;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json.toString());
                // The parameter list starts out empty. A prompt with no action or no params still
                // gives a usable result with zero parameters.
                result = new g(9);
                result.c = new ArrayList<>();
                JSONObject actionJson = jsonObj.optJSONObject("action");
                if (actionJson != null) {
                    // optString gives an empty name when "name" is missing, and an empty name
                    // later skips dispatch.
                    result.b_3 = actionJson.optString("name");
                    JSONArray parameterJson = actionJson.optJSONArray("params");
                    if (parameterJson != null) {
                        for (int i = 0; i < parameterJson.length(); i++) {
                            ((ArrayList<String>) result.c).add(parameterJson.optString(i));
                        }
                    }
                }

                JSONObject callbackJson = jsonObj.optJSONObject("callback");
                if (callbackJson != null) {
                    callbackJson.optString("name");
                }
            } catch (JSONException e) {
                // Malformed JSON is logged and leaves result null, which leads to cancelling the
                // prompt.
                SdkUtils.printException(e);
                result = null;
            }
        } else {
            result = null;
        }


        // JS调用Native的处理
        JsPromptResult promptResult = this.promptResult;
        if (result != null) {
            ArrayList<String> params = (ArrayList<String>) result.c;
            String actionName = (String) result.b_3;

            // oauth_sso_hash 时把 JsPromptResult 的引用保存到 WebView 中
            if ("oauth_sso_hash".equals(actionName)) {
                // The JsPromptResult is kept on the web view because the code below never confirms
                // it for this action.
                view.pendingPromptResult = promptResult;
            }

            // actionName 不为空且已注册时才执行
            if (!TextUtils.isEmpty(actionName)) {
                String asp = actionName;
                String[] jsonResults = args;

                // An unregistered name runs nothing here, but it still reaches the cancel or
                // confirm step below.
                if (view.bridgeActions.get(asp) != null) {
                    BridgeAction oauthBridge = (BridgeAction) view.bridgeActions.get(asp);
                    // 只有 case 5 有返回值，其余情况返回 null
                    jsonResults[0] = null;
                    switch (oauthBridge.type) {

                        case 0:
                            {
                                // Type 0 expects at least one parameter and uses it as the title.
                                // Nothing is shown when the web view has no title bar.
                                String title = (String) ((ArrayList<String>)
                                        result.c).get(0);
                                if (oauthBridge.webView.titleBar != null) {
                                    oauthBridge.webView.titleBar.binding.titleView.setText(title);
                                }
                                break;
                            }

                        case 1:
                            {
                                OauthWebView oauthView = oauthBridge.webView;
                                // Type 1 acts like a back press: it moves back in the web history
                                // when it can, and closes the page otherwise.
                                if (oauthView.canGoBack()) {
                                    oauthView.goBack();
                                } else {
                                    oauthView.closePage();
                                }
                                break;
                            }

                        case 2:
                            {
                                // Types 2 and 3 post a BridgeActionRunnable, with modes 0 and 1,
                                // instead of acting inline.
                                SdkUtils.post(new BridgeActionRunnable(oauthBridge, 0));
                                break;
                            }

                        case 3:
                            {
                                SdkUtils.post(new BridgeActionRunnable(oauthBridge, 1));
                                break;
                            }

                        case 4:
                            {
                                SdkUtils.log("j", "user has clicked Authorized"
                                        + " login");
                                // Type 4 ends the hosting activity with an OAuth result. When no
                                // web callback is set, it only logs.
                                WebCallbackHolder webCallback = oauthBridge.webView.webCallback;
                                if (webCallback != null) {
                                    GdtAdListener baiduowncallback = (GdtAdListener) webCallback.callback;
                                    Object[] logs = new Object[1];
                                    // The first parameter is a JSON string that carries errNo and
                                    // the token fields.
                                    String result1 = (String) ((ArrayList)
                                            result.c).get(0);
                                    WebViewActivity activity = (WebViewActivity) baiduowncallback.activity;
                                    logs[0] = androidx.compose.runtime.snapshots.b.m(
                                            "the url of BdOauthWebCallback is ", result1);
                                    SdkUtils.log("WebViewActivity", logs);
                                    Intent intent = new Intent();
                                    try {
                                        JSONObject resultJson = new JSONObject(result1);
                                        int errNo = resultJson.optInt("errNo");
                                        // With errNo -301 the activity gets result 0 with the
                                        // extra built for -205 and finishes. The break skips the
                                        // finish call further down.
                                        if (errNo == -301) {
                                            activity.setResult(0, WebViewActivity.a(activity, -205));
                                            activity.finish();
                                            break;
                                        }
                                        // For these two codes the activity stays open. A fresh
                                        // request with the fixed fields below, the callback's
                                        // redirect URI and its request URL is posted for the
                                        // activity's web view.
                                        if (errNo == 80103 || errNo == 80104) {
                                            // oauth_sso_hash 已过期，重新生成
                                            SdkUtils.log("WebViewActivity",
                                                    "oauth_sso_hash is old, just need generate a new value");
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("client", "android");
                                            map.put("clientfrom", "native");
                                            map.put("suppcheck", "1");
                                            map.put("oauth_redirect_uri", (String) baiduowncallback.redirectUri);
                                            map.put("getauthorizationcode", "1");
                                            OauthWebView webView = activity.c;
                                            String requestUrl = (String) baiduowncallback.requestUrl;
                                            SdkUtils.post(new SsoHashRequestRunnable(webView, map, requestUrl));
                                            break;
                                        }
                                        // On any other errNo, the token fields are copied under
                                        // camelCase keys. Missing fields become empty strings
                                        // through optString, and showLogin is "1" or "0" from
                                        // activity.e.
                                        JSONObject oauthResult = new JSONObject();
                                        oauthResult.put("accessToken", resultJson.optString("access_token"));
                                        oauthResult.put("openid", resultJson.optString("openid"));
                                        oauthResult.put("expiresIn", resultJson.optString("expires_in"));
                                        oauthResult.put("scope", (String) baiduowncallback.scope);
                                        oauthResult.put("code", resultJson.optString("authorization_code"));
                                        oauthResult.put("showLogin", activity.e ? "1" : "0");
                                        oauthResult.put("state", resultJson.optString("state"));
                                        intent.putExtra("extra_oauth_result_json", oauthResult.toString());
                                        // Result -1 is Activity.RESULT_OK. The JSON travels in the
                                        // extra_oauth_result_json extra.
                                        activity.setResult(-1, intent);
                                    } catch (JSONException e) {
                                        SdkUtils.printException(e);
                                        // A JSON failure sets result 0 (RESULT_CANCELED) with the
                                        // extra for -201. Both this path and the success path then
                                        // reach finish.
                                        activity.setResult(0, WebViewActivity.a(activity, -201));
                                    }
                                    activity.finish();
                                }
                                break;
                            }

                        case 5:
                            {
                                String appPkg = (String) ((ArrayList)
                                        result.c).get(0);
                                // Type 5 replies "1" when the first parameter is a key in the
                                // bridge action map, and "0" otherwise.
                                jsonResults[0] = oauthBridge.webView.bridgeActions.containsKey(appPkg) ? "1" : "0";
                                break;
                            }

                        case 6:
                            {
                                // Type 6 closes the page. Any type not listed goes to
                                // onUnknownAction.
                                oauthBridge.webView.closePage();
                                break;
                            }

                        default:
                            {
                                oauthBridge.webView.onUnknownAction();
                                break;
                            }
                    }
                }
            }

            // 处理对话框的取消
            if (params.size() > 2) {
                // A third parameter of prompt_on_cancel cancels the prompt and returns at once.
                // This also happens for oauth_sso_hash, whose result was already stored above.
                if ("prompt_on_cancel".equals(params.get(2))) {
                    promptResult.cancel();
                    return;
                }
            }

            // oauth_sso_hash 不在此处确认
            if (!"oauth_sso_hash".equals(actionName)) {
                // args[0] is "1" or "0" after type 5 and null after other registered types. It is
                // left untouched when the action was not registered.
                promptResult.confirm(args[0]);
            }
        } else {
            // Reached when the text was empty or could not be parsed.
            promptResult.cancel();
        }
    }


}
