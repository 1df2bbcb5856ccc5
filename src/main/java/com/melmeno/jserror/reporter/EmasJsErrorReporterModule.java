/*
 * Exposes to React Native JavaScript one call that forwards a JavaScript error to
 * BizErrorReporter. sendJsError drops the report when any of its three strings is empty. Otherwise
 * it fills a BizErrorModule with content aggregation, a code cut to 1024 characters and the raw
 * error text, plus, when that text is JSON with a non-empty message field, the message as detail.
 * Failures are caught and logged through EmasJsErrorLogUtils, which stays silent unless logging
 * was enabled.
 */
package com.melmeno.jserror.reporter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.ha.bizerrorreporter.BizErrorReporter;
import com.alibaba.ha.bizerrorreporter.module.AggregationType;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.json.JSONException;
import org.json.JSONObject;

@ReactModule(name = EmasJsErrorReporterModule.NAME)
public class EmasJsErrorReporterModule extends ReactContextBaseJavaModule {
  public static final String NAME = "EmasJsErrorReporter";

  private final Context mContext;

  public EmasJsErrorReporterModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Keeps the application context rather than the React context for the reporter's send call.
    mContext = reactContext.getApplicationContext();
  }

  @ReactMethod
  public void sendJsError(String code, String exceptionId, String errorMessage) {
    if (TextUtils.isEmpty(code)) {
      EmasJsErrorLogUtils.d(NAME, "code is empty, do not send");
      return;
    }

    if (TextUtils.isEmpty(exceptionId)) {
      EmasJsErrorLogUtils.d(NAME, "exceptionId is empty, do not send");
      return;
    }

    if (TextUtils.isEmpty(errorMessage)) {
      EmasJsErrorLogUtils.d(NAME, "errorMessage is empty, do not send");
      return;
    }

    try {
      BizErrorModule bizErrorModule = new BizErrorModule();
      bizErrorModule.businessType = "REACT_NATIVE_ERROR";
      bizErrorModule.aggregationType = AggregationType.CONTENT;
      bizErrorModule.exceptionArg1 = errorMessage;
      // Caps the code at 1024 characters; for example, a 1500-character code keeps only its first
      // 1024.
      bizErrorModule.exceptionCode = code.length() > 1024 ? code.substring(0, 1024) : code;

      try {
        // Non-JSON text, or a JSON object without a message string, throws JSONException, which is
        // ignored so the report still goes out without a detail.
        JSONObject jsonObject = new JSONObject(errorMessage);
        String message = jsonObject.getString("message");
        if (!TextUtils.isEmpty(message)) {
          bizErrorModule.exceptionDetail = message;
        }
      } catch (JSONException ignored) {
      }

      if (!TextUtils.isEmpty(exceptionId)) {
        bizErrorModule.exceptionId = exceptionId;
      }

      bizErrorModule.exceptionVersion = "0.0.5";
      bizErrorModule.thread = Thread.currentThread();

      EmasJsErrorLogUtils.d(NAME, "send js error: " + errorMessage);
      BizErrorReporter.getInstance().send(mContext, bizErrorModule);
    } catch (Exception e) {
      EmasJsErrorLogUtils.e(NAME, e.getMessage(), e);
    }
  }

  @Override
  public String getName() {
    return NAME;
  }
}
