/*
 * Drives the number picker dialog. It reads the game, the row being edited and the action from the
 * argument bundle, keeps the current picks in a list, and mirrors each add or remove to the view.
 * Taps are routed by game to a toggle routine, and the injected rules decide what may be added and
 * how many picks remain. The positive button turns the picks into a Row and hands it to the edit
 * listener, and the negative button cancels or deletes. setPicker should run first, so that an
 * edited row's numbers are in the selection before taps toggle them.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.RowIDGenerator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class PickerPresenterImp implements PickerPresenter {
    /**
     * These keys are read from the argument bundle in the constructor. The game type and the
     * action must be present, because switching on a null enum throws a NullPointerException.
     */
    private static final String BUNDLE_GAME_TYPE = "com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER";
    private static final String BUNDLE_ROW = "com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT";
    private static final String BUNDLE_PICKER_ACTION = "com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION";

    private final EditRowListener editRowListener;
    private final PickerAction action;
    private final PickerView view;
    private final RowPickerRules rules;
    private final Games game;
    private final Bundle gameInfo;
    /**
     * Holds the current picks in tap order. The view only ever receives copies of this list or
     * single buttons.
     */
    private final ArrayList<ClickedPickerButton> selection = new ArrayList<>();
    /**
     * Null when adding. When editing, it supplies the starting picks and the ids kept by
     * getNewRow, and it is the row that negativeButton removes.
     */
    private Row row;


    /**
     * The game and the action are read as Serializable enums and the row as a Parcelable. A
     * missing row key yields null, which is the adding case.
     */
    public PickerPresenterImp(PickerView view, RowPickerRules rules, Bundle gameInfo, EditRowListener editRowListener) {
        this.view = view;
        this.game = (Games)gameInfo.getSerializable(BUNDLE_GAME_TYPE);
        this.gameInfo = gameInfo;
        this.rules = rules;
        this.editRowListener = editRowListener;
        this.row = gameInfo.getParcelable(BUNDLE_ROW);
        this.action = (PickerAction)gameInfo.getSerializable(BUNDLE_PICKER_ACTION);
    }

    /**
     * Fill the selection from the row being edited, if any, and set up the view.
     */
    @Override
    public void setPicker() {
        // Clearing first means a repeat call rebuilds from the row instead of appending
        // duplicates.
        selection.clear();

        if (null != row) {
            selection.addAll(rowToColumnSelection(row));
        }

        setView(game);
    }


    /**
     * The game chooses the logo and the action chooses the button labels. An unlisted game throws
     * before anything else is set.
     */
    private void setView(Games game) {
        switch (game) {
            case TRIO:
                view.setGameLogo(R.drawable.game_logo_trio);
                break;
            case LOTO_EXPRESS:
                view.setGameLogo(R.drawable.le_game_logo);
                break;
            case LOTTO_6_49:
                view.setGameLogo(R.drawable.game_logo_6_49);
                break;
            case SUPER_10:
                view.setGameLogo(R.drawable.game_logo_super_10);
                break;
            default:
                throw  new RuntimeException("Did you forget to implement game???");
        }

        // Both actions label the positive button as save; only the negative button differs, cancel
        // versus delete row.
        switch (action) {
            case ADD_COLUMN:
                view.setTextPositiveButton(R.string.save);
                view.setTextNegativeButton(R.string.cancel);
                break;
            case EDIT_COLUMN:
                view.setTextPositiveButton(R.string.save);
                view.setTextNegativeButton(R.string.delete_row);
                break;
        }

        // A copy is passed, so later changes to the presenter's list do not alter the list the
        // view holds.
        view.setSelection(new ArrayList<>(selection));
        // The rules here ignore the picker argument, so null is accepted. For example, a new grid
        // row with a maximum of 6 shows 6, and an edited full row shows 0.
        view.setSelectionLeft(getSelectionLeft(null) + "");
    }

    @Override
    public void setHeaderTitle() {
        switch (action) {
            case ADD_COLUMN:
                view.setHeaderTitle(R.string.select_your_numbers);
                break;
            case EDIT_COLUMN:
                view.setHeaderTitle(R.string.edit_row);
                break;
        }
    }

    /**
     * Toggle the clicked number in the selection according to the game rules.
     */
    @Override
    public void numberPicket(ClickedPickerButton picker) {
        // TRIO allows one pick per column, while the three grid games share the plain toggle.
        switch (game) {
            case TRIO:
                numberPicketTrio(picker);
                break;
            case LOTO_EXPRESS:
            case LOTTO_6_49:
            case SUPER_10:
                numberPicket649(picker);
                break;
            default:
                throw  new RuntimeException("Did you forget to implement game???");
        }

        rules.areTheyAllNumbersChosen(selection, gameInfo);
    }

    /**
     * Pass the selected numbers to the listener as a row, or show an error if the row is incomplete.
     */
    @Override
    public void positiveButton() {
        // Complete means exactly the required count: 3 for Trio, or the bundle maximum for the
        // other games. A shorter selection shows missing_numbers_error and leaves the dialog open.
        if (rules.areTheyAllNumbersChosen(selection, gameInfo)) {
            Row r = getNewRow();
            // Any action other than ADD_COLUMN, that is EDIT_COLUMN, reports an update, and the
            // row keeps the edited row's ids (see getNewRow).
            if (PickerAction.ADD_COLUMN == action)
                editRowListener.added(r);
            else
                editRowListener.updated(r);

            view.closePikerFragment();
        } else {
            view.error(R.string.missing_numbers_error);
        }
    }

    /**
     * Cancel adding, or remove the edited row, then close the picker.
     */
    @Override
    public void negativeButton() {
        switch (action) {

            case ADD_COLUMN:
                view.closePikerFragment();
                break;
            case EDIT_COLUMN:
                // Removes the row as it was loaded, not the current picks.
                editRowListener.removed(row);
                view.closePikerFragment();
                break;
        }
    }

    /**
     * A tap on a selected number deselects it. Otherwise the number is added only if the rules
     * allow: with a maximum of 6 and 6 picked, a seventh tap is ignored, but the remaining count
     * is still refreshed.
     */
    private void numberPicket649(ClickedPickerButton picker) {
        if (selection.contains(picker)) {
            selection.remove(picker);
            view.removeSelection(picker);
        } else if (isItAllowed(picker)) {
            selection.add(picker);
            view.addSelection(picker);
        }

        view.setSelectionLeft(getSelectionLeft(picker) + "");
    }


    /**
     * Trio tap. Each column holds at most one number, so picking a new number in a filled column
     * replaces the old one.
     */
    private void numberPicketTrio(ClickedPickerButton picker) {
        GameColumnType targetColumn = picker.getType();

        // Only a different number in an occupied column triggers the swap; tapping the number
        // already selected skips this block and is deselected below. The filter always finds a
        // match here, because columnTrioNotEmpty has just returned true for that column.
        if (columnTrioNotEmpty(targetColumn) && !selection.contains(picker)) {
            ClickedPickerButton oldNumberFromSameColumn = ((ClickedPickerButton) StreamSupport.stream(selection).filter(item -> item.getType() == targetColumn).findFirst().get());
            // Remove the previous number from the same column, and add new pick.
            selection.remove(oldNumberFromSameColumn);
            view.removeSelection(oldNumberFromSameColumn);
        }

        // After a swap the column is empty, so isItAllowed passes and the new number is added. For
        // example, if column 0 holds 5, tapping 8 there removes 5 and then adds 8.
        if (selection.contains(picker)) {
            selection.remove(picker);
            view.removeSelection(picker);
        } else if (isItAllowed(picker)) {
            selection.add(picker);
            view.addSelection(picker);
        }

        // The remaining count is 3 minus the number of picks, for example 2 after the first tap.
        view.setSelectionLeft(getSelectionLeft(picker) + "");
    }


    /**
     * Returns true when any current pick sits in the given column.
     */
    private boolean columnTrioNotEmpty(GameColumnType type) {
        for (ClickedPickerButton b : selection) {
            if (b.getType() == type)
                return true;
        }

        return false;
    }


    /**
     * Both helpers delegate to the injected rules, passing the live selection and the argument
     * bundle.
     */
    private int getSelectionLeft(ClickedPickerButton picker) {
        return rules.getSelectionLeft(picker, selection, gameInfo);
    }

    private boolean isItAllowed(ClickedPickerButton picker) {
        return rules.isItAllowed(picker, selection, gameInfo);
    }

    /**
     * Translate the values stored in the 'row' into ClickedPickerButton entities
     */
    public List<ClickedPickerButton> rowToColumnSelection (Row row) {
        // Trio maps the row's numbers to its three columns by position, and the other games tag
        // every number NORMAL. Any other game throws.
        switch (game) {
            case TRIO:
                return lottoTrio(row);
            case LOTTO_6_49:
            case SUPER_10:
            case LOTO_EXPRESS:
                return lotto649(row);
            default:
                throw  new RuntimeException("Did you forget to implement game???");
        }
    }

    private List<ClickedPickerButton> lotto649(Row row) {
        ArrayList<ClickedPickerButton> r = new ArrayList<>();

        if (null != row) {
            // Keeps the row's number order and tags each number NORMAL.
            r.addAll(null == row ? new ArrayList<>() : StreamSupport.stream(row.numbers).map(item -> new ClickedPickerButton(item, GameColumnType.NORMAL)).collect(Collectors.toList()));
        }

        return r;
    }

    private List<ClickedPickerButton> lottoTrio(Row row) {
        ArrayList<ClickedPickerButton> r = new ArrayList<>();

        if (null != row) {
            // Position decides the column, so the row must hold at least three numbers or get
            // throws IndexOutOfBoundsException.
            r.add(new ClickedPickerButton(row.numbers.get(0), GameColumnType.GAME_TRIO_COLUMN_0));
            r.add(new ClickedPickerButton(row.numbers.get(1), GameColumnType.GAME_TRIO_COLUMN_1));
            r.add(new ClickedPickerButton(row.numbers.get(2), GameColumnType.GAME_TRIO_COLUMN_2));
        }

        return r;
    }


    /**
     * Convert the selection of ClickedPickerButton objects into the contained game object - Row
     *
     * @return the new Row object containing the latest selection
     */
    public Row getNewRow() {
        // When editing, both ids of the loaded row are kept so the listener can match it. A new
        // row gets a fresh id from RowIDGenerator, and its idDB stays -1.
        long id = -1L;
        long idDB = -1L;

        if (null != row) {
            id = row.id;
            idDB = row.idDB;
        } else {
            id = RowIDGenerator.next();
        }

        switch (game) {
            case TRIO: {
                // Sorting by column ordinal puts columns 0, 1 and 2 in order whatever the tap
                // order. With fewer than three picks the gets below throw, which positiveButton
                // prevents by checking completeness first.
                List<ClickedPickerButton> s = StreamSupport.stream(selection).sorted(new Comparator<ClickedPickerButton>() {
                    @Override
                    public int compare(ClickedPickerButton o1, ClickedPickerButton o2) {
                        return o1.getType().ordinal() - o2.getType().ordinal();
                    }
                }).collect(Collectors.toList());
                List<Integer> l = new ArrayList<>();
                // Each value passes through toString and Integer.valueOf, so getValue must print a
                // decimal integer.
                l.add(Integer.valueOf(s.get(0).getValue().toString()));
                l.add(Integer.valueOf(s.get(1).getValue().toString()));
                l.add(Integer.valueOf(s.get(2).getValue().toString()));
                return new Row(game, id, idDB, l);
            }
            case LOTO_EXPRESS:
            case LOTTO_6_49:
            case SUPER_10:{

                // Grid rows store their numbers in ascending order regardless of tap order; for
                // example, taps 12, 3, 40 give [3, 12, 40].
                List<Integer> l = StreamSupport.stream(selection)
                        .map(item -> Integer.valueOf(item.getValue().toString()))
                        .sorted()
                        .collect(Collectors.toList());

                return new Row(game, id, idDB, l);
            }
            default:
                throw  new RuntimeException("Did you forget to implement game???");
        }

    }
}
