// Stand-in for the EMAS error reporter.
package com.alibaba.ha.bizerrorreporter.module;

public enum AggregationType { CONTENT }
