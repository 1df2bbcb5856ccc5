/*
 * Registers the JS error reporter with React Native by building one new EmasJsErrorReporterModule
 * for the given context on each call, and supplies no view managers.
 */
package com.melmeno.jserror.reporter;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public class EmasJsErrorReporterPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return List.of(new EmasJsErrorReporterModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // An empty immutable list, because the package adds no native UI components.
    return List.of();
  }
}
