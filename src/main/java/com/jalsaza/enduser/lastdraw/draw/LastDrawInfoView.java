/*
 * Callback through which a screen receives draw information text to show.
 */
package com.jalsaza.enduser.lastdraw.draw;

public interface LastDrawInfoView {
  void setInfo(String info);
}
