// Stand-in for the EMAS error reporter.
package com.alibaba.ha.bizerrorreporter.module;

public class BizErrorModule {
  public String businessType, exceptionArg1, exceptionCode, exceptionDetail, exceptionId, exceptionVersion;
  public AggregationType aggregationType;
  public Thread thread;
}
