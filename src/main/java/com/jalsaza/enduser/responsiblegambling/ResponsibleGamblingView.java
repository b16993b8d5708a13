/*
 * View contract: receives the finished responsible-gambling text to display.
 */
package com.jalsaza.enduser.responsiblegambling;

public interface ResponsibleGamblingView {

    void loadData(String responsibleGamblinText);
}
