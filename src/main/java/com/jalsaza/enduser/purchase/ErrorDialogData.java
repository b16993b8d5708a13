/*
 * Holds two int values for an error dialog's title and description, plus a flag that the
 * two-argument constructor leaves false.
 */
package com.jalsaza.enduser.purchase;

public class ErrorDialogData {
    public int title, description;

    public boolean shouldGoToOverview;

    public ErrorDialogData(int title, int description)
    {
        this.title = title;
        this.description= description;
    }

    public ErrorDialogData(int title, int description, boolean shouldGoToOverview)
    {
        this.title = title;
        this.description= description;
        this.shouldGoToOverview = shouldGoToOverview;
    }
}
