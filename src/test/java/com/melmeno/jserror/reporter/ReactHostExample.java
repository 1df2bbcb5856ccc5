/*
 * Sends one report built from command-line system properties (code, exceptionId and errorMessage)
 * and prints the resulting log lines, so the module can be tried without an app.
 */
package com.melmeno.jserror.reporter;

import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReactHostExample {
  @Test
  public void run() {
    // Echoes Robolectric's captured log lines, including the stub's report line, to standard
    // output.
    ShadowLog.stream = System.out;
    // Boolean.getBoolean is true only when the log property equals true, ignoring case, so debug
    // logging stays off if the property is unset.
    EmasJsErrorLogUtils.setLogEnabled(Boolean.getBoolean("log"));
    ((EmasJsErrorReporterModule) new EmasJsErrorReporterPackage().createNativeModules(
        new ReactApplicationContext(RuntimeEnvironment.getApplication())).get(0))
        .sendJsError(System.getProperty("code"), System.getProperty("exceptionId"), System.getProperty("errorMessage"));
  }
}
