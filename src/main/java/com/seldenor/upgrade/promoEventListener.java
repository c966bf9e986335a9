/*
 * Declares a package-private callback that takes a resume flag and a source id.
 */
package com.seldenor.upgrade;

interface promoEventListener {
  void someEvent(boolean onResume, int sourceId);
}
