/*
 * Checks the module under Robolectric by reading what the stubbed BizErrorReporter and the debug
 * logger write to the shadow Android log. Each test method gets its own context and module fields,
 * and asserts on the joined messages logged under one tag.
 */
package com.melmeno.jserror.reporter;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EmasJsErrorReporterModuleTest {
  private final ReactApplicationContext context =
      new ReactApplicationContext(RuntimeEnvironment.getApplication());
  private final EmasJsErrorReporterModule module =
      (EmasJsErrorReporterModule) new EmasJsErrorReporterPackage().createNativeModules(context).get(0);

  /**
   * Joins the messages logged under the tag, in order, into a bracketed list string, so a tag with
   * no entries gives "[]".
   */
  private static String logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
  }

  @Test
  public void packageModuleSendsOneReport() {
    assertEquals("[]", new EmasJsErrorReporterPackage().createViewManagers(context).toString());
    assertEquals(1, new EmasJsErrorReporterPackage().createNativeModules(context).size());
    assertEquals("EmasJsErrorReporter", module.getName());
    // The test expects the JSON message field as detail, while arg1 keeps the raw string and the
    // thread is the calling test thread.
    module.sendJsError("E", "e1", "{\"message\":\"m\"}");
    assertEquals("[REACT_NATIVE_ERROR CONTENT code=E id=e1 detail=m version=0.0.5 "
        + Thread.currentThread() + " arg1={\"message\":\"m\"}]", logs("BizErrorReporter"));
  }

  @Test
  public void sendJsErrorRules() {
    // Only the last call is expected to report: an empty code, a null id and an empty message are
    // rejected, and a 1025-character code is cut to 1024 with detail null for a non-JSON message.
    module.sendJsError("", "e1", "m");
    module.sendJsError("c", null, "m");
    module.sendJsError("c", "e1", "");
    module.sendJsError("a".repeat(1025), "e1", "plain");
    assertEquals("[REACT_NATIVE_ERROR CONTENT code=" + "a".repeat(1024) + " id=e1 detail=null version=0.0.5 "
        + Thread.currentThread() + " arg1=plain]", logs("BizErrorReporter"));
  }

  @Test
  public void debugLogIsOffUntilEnabled() {
    // Only the second call, made while logging is enabled, should log the rejection under the
    // debug tag; the flag is static, so it is switched back off to keep the other tests quiet.
    module.sendJsError("", "e1", "m");
    EmasJsErrorLogUtils.setLogEnabled(true);
    module.sendJsError("", "e1", "m");
    EmasJsErrorLogUtils.setLogEnabled(false);
    assertEquals("[code is empty, do not send]", logs("EmasJsError_EmasJsErrorReporter"));
  }
}
