/*
 * Setters the presenter calls to display a transaction; setStatus passes a colour value along with
 * its text.
 */
package com.jalsaza.enduser.profile.transactions.details;

public interface TransactionDetailsView {

  void setDate(String date);

  void setAmount(String amount);

  void setType(String type);

  void setFrom(String from);

  void setTo(String to);

  void setStatus(String status, int statusColor);
}
