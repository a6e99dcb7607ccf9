/*
 * Declares the hook a component uses to inject a PlayerFragment's members.
 */
package org.soltenex.mobile.player;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
