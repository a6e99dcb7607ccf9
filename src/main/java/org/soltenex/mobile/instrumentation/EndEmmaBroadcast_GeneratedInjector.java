/*
 * A contract with one method that injects dependencies into an EndEmmaBroadcast.
 */
package org.soltenex.mobile.instrumentation;

public interface EndEmmaBroadcast_GeneratedInjector {
  void injectEndEmmaBroadcast(EndEmmaBroadcast endEmmaBroadcast);
}
