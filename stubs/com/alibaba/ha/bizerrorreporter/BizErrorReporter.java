// Stand-in for the EMAS error reporter: send logs the report in place of the upload.
package com.alibaba.ha.bizerrorreporter;

import android.content.Context;
import android.util.Log;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;

public class BizErrorReporter {
  public static BizErrorReporter getInstance() {
    return new BizErrorReporter();
  }

  public void send(Context context, BizErrorModule m) {
    Log.i("BizErrorReporter", m.businessType + " " + m.aggregationType + " code=" + m.exceptionCode
        + " id=" + m.exceptionId + " detail=" + m.exceptionDetail + " version=" + m.exceptionVersion
        + " " + m.thread + " arg1=" + m.exceptionArg1);
  }
}
