/*
 * Builds the grid of result cells for one game's last draw inside a DrawInfoGridLayout.
 * getDrawInfoLayout clears the grid, then switches on the game and casts the DrawResult to that
 * game's result type. The private builders below it create the cells: number elements, labelled
 * extras, icons, a joker view and invisible spacers. For the two Grossa games, each row's label
 * comes from the prize list, where a bet level of two or more digits is read as a section digit
 * plus a kind digit. The value -99 is used twice: as a section it labels a row "Serie", and as a
 * number it becomes an invisible cell.
 */
package com.jalsaza.enduser.widgets.lastdraw;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;
import com.jalsaza.enduser.lastdraw.draw.data.ExpressDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.LaGrossaDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Lotto649DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Super10DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.TrioDrawResults;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import java.util.List;

public class DrawInfoLayoutFactory {
    /**
     * Short labels drawn above the extra numbers of the 6/49 game: C. for its bonus number, R. for
     * its refund number and PLUS for its plus number.
     */
    public static final String C_UPPER_TEXT = "C.";

    public static final String R_UPPER_TEXT = "R.";

    public static final String PLUS_UPPER_TEXT = "PLUS";

    public static int TARGET_IMG = R.drawable.diana_target_logo;

    public static int THREE_COLOR_IMG = R.drawable.bolas_extras_logo;

    /**
     * Column counts for each game's grid; cells wrap to a new row after this many.
     */
    public static final int COLUMNS_NUMBER_TRIO = 3;
    public static final int COLUMNS_NUMBER_LOTTO_6_49 = 6;
    public static final int COLUMNS_NUMBER_SUPER_10 = 6;
    public static final int COLUMNS_NUMBER_LOTTO_EXPRESS = 10;
    public static final int COLUMNS_NUMBER_GROSSA = 6;


    /**
     * Fills the grid inside drawInfoLayout and returns that same layout object. drawResult must be
     * the subtype that matches game, because each case casts it, and only the two Grossa cases
     * read prizesList. Cells are placed in the order they are added, so spacers and the order of
     * the extras decide which column each element lands in. A game with no case leaves the grid
     * empty.
     */
    public static DrawInfoGridLayout getDrawInfoLayout(Games game, DrawResult drawResult, DrawInfoGridLayout drawInfoLayout, Context context, List<GameInfoDraw.PrizeInfo> prizesList) {
        GridLayout gridLayout = (GridLayout) drawInfoLayout.findViewById(R.id.draw_grid_layout);
        // Clearing first lets the same layout be filled again for a new draw without the old cells
        // staying ahead of the new ones.
        gridLayout.removeAllViews();
        switch (game) {
            case SUPER_10:
                gridLayout.setColumnCount(COLUMNS_NUMBER_SUPER_10);
                gridLayout.setRowCount(5);
                // Main numbers go in draw order and wrap after six per row.
                for (Integer numberValue : drawResult.numbers) {
                    gridLayout.addView(DrawInfoLayoutFactory.getSmallNumberButton(numberValue, null, -1, context));
                }
                int bonusNumber = ((Super10DrawResults) drawResult).bonusNumber;
                // A bonus of 0 shows nothing. Otherwise the main numbers are padded to a full row
                // first, so the target icon starts a new line: eight numbers give (6 - 8 % 6) % 6
                // = 4 spacers.
                if (bonusNumber != 0) {
                    addEmptyRowToFillOutRow(drawResult.numbers.size(), COLUMNS_NUMBER_LOTTO_6_49, context, gridLayout);
                    gridLayout.addView(getImageButton(TARGET_IMG, context));
                    gridLayout.addView(getSmallNumberButton(bonusNumber, null, -1, context));
                }
                break;
            case LOTTO_6_49:
                gridLayout.setColumnCount(COLUMNS_NUMBER_LOTTO_6_49);
                gridLayout.setRowCount(2);
                for (Integer numberValue : drawResult.numbers) {
                    gridLayout.addView(DrawInfoLayoutFactory.getSmallNumberButton(numberValue, null, -1, context));
                }
                Lotto649DrawResults lotto649DrawResults = (Lotto649DrawResults) drawResult;
                // Only a negative plus number is skipped, so a plus number of 0 is still shown
                // with the PLUS label.
                if (lotto649DrawResults.plusNumber >= 0) {
                    gridLayout.addView(DrawInfoLayoutFactory.getSmallNumberButton(lotto649DrawResults.plusNumber, PLUS_UPPER_TEXT, -1, context));
                }
                // The bonus and refund numbers are always added after the plus number, labelled C.
                // and R.
                gridLayout.addView(DrawInfoLayoutFactory.getSmallNumberButton(lotto649DrawResults.bonusNumber, C_UPPER_TEXT, -1, context));
                gridLayout.addView(DrawInfoLayoutFactory.getSmallNumberButton(lotto649DrawResults.refundNumber, R_UPPER_TEXT, -1, context));
                // The joker spans three columns from the next free cell and sits at the bottom of
                // its row.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 3);
                params.setGravity(Gravity.BOTTOM);
                gridLayout.addView(DrawInfoLayoutFactory.getJokerView(lotto649DrawResults.jokerNumber, context), params);
                break;
            case LOTO_EXPRESS:
                gridLayout.setColumnCount(COLUMNS_NUMBER_LOTTO_EXPRESS);
                gridLayout.setRowCount(3);
                // The numbers pass through Utils.sortResults with the EXPRESS key, and the
                // returned array sets the display order. This game uses LEResultNumber buttons
                // instead of the element views the other games use.
                Integer[] sorted = Utils.sortResults(drawResult.numbers.toArray(new Integer[0]), "EXPRESS");
                for (Integer numberBall : sorted) {
                    LEResultNumber leResultNumber = new LEResultNumber(context);
                    leResultNumber.setText(String.valueOf((int) numberBall));
                    gridLayout.addView(leResultNumber);
                }

                ExpressDrawResults expressResult = (ExpressDrawResults) drawResult;
                // LEResultNumber uses the same formula for its own size, so the icons match the
                // balls. For example, a 1080 px screen where 40 dp is 120 px gives (1080 - 240 -
                // 18) / 10 = 82 px.
                int imageSize = (Utils.getScreenWidth(context) - (int) Utils.convertDpToPixel(40, context) * 2 - 18) / 10;
                // The extras block is built when there are extra balls or the bonus is not 0;
                // otherwise the grid only gets its top padding.
                if (!expressResult.extraBalls.isEmpty() || expressResult.bonusNumber != 0) {
                    LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(imageSize, imageSize);
                    if(!expressResult.extraBalls.isEmpty()) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setBackground(context.getDrawable(R.drawable.le_extra_balls_small));
                        imageView.setLayoutParams(imgParam);
                        imageView.requestLayout();
                        gridLayout.addView(imageView);
                        for(Integer number : expressResult.extraBalls){
                            LEResultNumber leResultNumber = new LEResultNumber(context);
                            leResultNumber.setText(String.valueOf((int) number));
                            gridLayout.addView(leResultNumber);
                        }
                        // Invisible spacers follow the extra balls: four, plus the distance of the
                        // ball count from three. Three balls give four spacers; one or five balls
                        // give six.
                        int offset = Math.abs(expressResult.extraBalls.size() - 3);
                        for(int i = 0; i < (4 + offset); i++){
                            LEResultNumber leResultNumber = new LEResultNumber(context);
                            leResultNumber.setVisibility(View.INVISIBLE);
                            gridLayout.addView(leResultNumber);
                        }
                    }


                    // Only a positive bonus adds the target icon and its number.
                    if(expressResult.bonusNumber > 0) {
                        ImageView imageView1 = new ImageView(context);
                        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView1.setBackground(context.getDrawable(R.drawable.le_diana_small));
                        imageView1.setLayoutParams(imgParam);
                        imageView1.requestLayout();
                        gridLayout.addView(imageView1);
                        LEResultNumber leResultNumber = new LEResultNumber(context);
                        leResultNumber.setText(String.valueOf(expressResult.bonusNumber));
                        gridLayout.addView(leResultNumber);

                    }
                } else {
                    // Top padding of 20 px is set on both paths; here it is set before leaving the
                    // case early.
                    gridLayout.setPadding(0, 20, 0, 0);
                    break;
                }

                gridLayout.setPadding(0, 20, 0, 0);
                break;
            case TRIO:
                gridLayout.setColumnCount(COLUMNS_NUMBER_TRIO);
                gridLayout.setRowCount(1);
                TrioDrawResults trioDrawResult = (TrioDrawResults) drawResult;
                // Trio passes the big-margin dimension as each number's margin and puts three
                // numbers in a single row.
                int padding = (int) context.getResources().getDimension(R.dimen.result_number_big_margin);
                for (Integer numberValue : trioDrawResult.numbers) {
                    gridLayout.addView(DrawInfoLayoutFactory.getBigNumberButton(numberValue, null, padding, context));
                }
                break;
            case GROSSA:
                gridLayout.setColumnCount(COLUMNS_NUMBER_GROSSA);
                LaGrossaDrawResults laGrossaDrawResults = (LaGrossaDrawResults) drawResult;
                // One row per section. Each row is a label cell in column 0 followed by that
                // section's numbers.
                gridLayout.setRowCount(laGrossaDrawResults.getAllNumbers().size());
                for (int i = 0; i < laGrossaDrawResults.getAllNumbers().size(); i++) {
                    int grossaSection = (Integer) laGrossaDrawResults.getAllDrawLevels().get(i);
                    Integer[] grossaSectionNumbers = (Integer[]) laGrossaDrawResults.getAllNumbers().get(i);
                    // Bet level for this section. It is 0 when the prize list has no match, and 0
                    // is never multilevel, so the section number itself then names the row.
                    long drawRow = getDrawRow(grossaSection, prizesList);
                    String text;
                    // A bet level above 9 is split into digits. For example, 32 gives section 3
                    // and kind 2, and kind 2 puts the kind word on a second line under the
                    // ordinal.
                    if (checkIfDrawLevelIsMultiLevel(drawRow)) {
                        int currentDraw = getGrossaFridaySection(drawRow);
                        int currentDrawInfo = getIndexDigitFromMultilevelDraw(drawRow, 1);
                        String delmiter = " ";

                        if (currentDrawInfo == 2) {
                            delmiter = "\n";
                        }
                        text = getOrdinalString(currentDraw, context) + delmiter + getOrdinalStringAditional(currentDrawInfo, context);
                        // For kind 2, negative entries are set to -99 up to the first non-negative
                        // one, so their cells turn invisible but keep their slots. {-1, -1, 7}
                        // leaves only 7 visible.
                        if (currentDrawInfo == 2) {
                            // hide the leading negative numbers
                            for (int j = 0; j < grossaSectionNumbers.length; j++) {
                                if (grossaSectionNumbers[j] >= 0) {
                                    break;
                                } else {
                                    grossaSectionNumbers[j] = -99;
                                }
                            }
                        }
                    } else {
                        text = getOrdinalString(grossaSection, context);
                    }
                    // The label sits in column 0 with bottom gravity and 14 sp text. Its right and
                    // bottom padding come from dimensions so it lines up with the number cells.
                    GridLayout.LayoutParams textParams = new GridLayout.LayoutParams();
                    textParams.columnSpec = GridLayout.spec(0, 1);
                    textParams.setGravity(Gravity.BOTTOM);
                    CustomFontTextView textView = new CustomFontTextView(context);
                    textView.setText(text);
                    textView.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.quick_pick_number_margin),
                            (int) context.getResources().getDimension(R.dimen.result_number_big_margin));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setLayoutParams(textParams);
                    gridLayout.addView(textView);
                    // Each number, including the -99 entries, takes one cell after the label.
                    for (Integer numberValue : grossaSectionNumbers) {
                        gridLayout.addView(DrawInfoLayoutFactory.getBigNumberButton(numberValue, null, -1, context));
                    }
                }
                break;

            case GROSSA_FRIDAY:
                gridLayout.setColumnCount(COLUMNS_NUMBER_GROSSA);
                LaGrossaDrawResults grossaResult = (LaGrossaDrawResults) drawResult;
                gridLayout.setRowCount(grossaResult.getAllNumbers().size());
                for (int i = 0; i < grossaResult.getAllNumbers().size(); i++) {
                    int grossaSection = (Integer) grossaResult.getAllDrawLevels().get(i);
                    Integer[] grossaSectionNumbers = (Integer[]) grossaResult.getAllNumbers().get(i);

                    long drawRow = getDrawRow(grossaSection, prizesList);
                    String text;
                    if (checkIfDrawLevelIsMultiLevel(drawRow)) {
                        int currentDraw = getGrossaFridaySection(drawRow);
                        int currentDrawInfo = getIndexDigitFromMultilevelDraw(drawRow, 1);
                        String delmiter = " ";

                        if (currentDrawInfo == 2) {
                            delmiter = "\n";
                        }
                        text = getOrdinalString(currentDraw, context) + delmiter + getOrdinalStringAditional(currentDrawInfo, context);
                        // Unlike the plain Grossa case, kind 2 here hides every number but the
                        // last, whatever their values: {4, 8, 2} shows only 2.
                        if (currentDrawInfo == 2) {
                            // hide all numbers except the last one
                            for (int j = 0; j < grossaSectionNumbers.length; j++) {
                                if (j == (grossaSectionNumbers.length - 1)) {
                                    break;
                                } else {
                                    grossaSectionNumbers[j] = -99;
                                }
                            }
                        }
                    } else {
                        text = getOrdinalString(grossaSection, context);
                    }
                    GridLayout.LayoutParams textParams = new GridLayout.LayoutParams();
                    textParams.columnSpec = GridLayout.spec(0, 1);
                    textParams.setGravity(Gravity.BOTTOM);
                    CustomFontTextView textView = new CustomFontTextView(context);
                    textView.setText(text);
                    textView.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.quick_pick_number_margin),
                            (int) context.getResources().getDimension(R.dimen.result_number_big_margin));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setLayoutParams(textParams);
                    gridLayout.addView(textView);
                    for (Integer numberValue : grossaSectionNumbers) {
                        gridLayout.addView(DrawInfoLayoutFactory.getBigNumberButton(numberValue, null, -1, context));
                    }
                }
                break;

            default:
                break;
        }
        return drawInfoLayout;
    }

    /**
     * Both the big and the small variant pass their arguments unchanged to getNumberButton, so
     * they build identical elements.
     */
    private static ResultDrawElementVIew getBigNumberButton(Integer value, String upperText, int margin, Context context) {
        return getNumberButton(value, upperText, margin, context);
    }

    private static ResultDrawElementVIew getSmallNumberButton(Integer value, String upperText, int margin, Context context) {
        return getNumberButton(value, upperText, margin, context);
    }

    /**
     * Builds one result element. A null or empty upperText gives a plain number; any other text
     * gives a number with that label above it. A null value is shown as an empty string.
     */
    private static ResultDrawElementVIew getNumberButton(Integer value, String upperText, int margin, Context context) {
        ResultDrawElementVIew element;
        if (TextUtils.isEmpty(upperText)) {
            element = new ResultDrawElementVIew(context, ResultDrawElementVIew.ElementType.NUMBER, margin);
        } else {
            element = new ResultDrawElementVIew(context, ResultDrawElementVIew.ElementType.NUMBER_AND_TEXT, margin);
            element.setUpperText(upperText);
        }
        String strValue = value != null ? value.toString() : "";
        element.setNumberValue(strValue);
        // -99 marks a hidden placeholder
        if (value == -99) {
            // INVISIBLE rather than GONE, so the cell still holds its grid slot and later cells
            // keep their columns.
            element.setVisibility(View.INVISIBLE);
        }
        return element;
    }

    /**
     * Image cell, used for the target icon before the SUPER_10 bonus number.
     */
    private static ResultDrawElementVIew getImageButton(int id, Context context) {
        ResultDrawElementVIew element = new ResultDrawElementVIew(context, ResultDrawElementVIew.ElementType.IMAGE, -1);
        element.setImage(context.getResources().getDrawable(id, null));
        return element;
    }

    /**
     * Spacer: a real number element showing 0 at alpha 0, so it has a number cell's size but shows
     * nothing.
     */
    private static View getEmptyElement(int margin, Context context) {
        View view = getSmallNumberButton(0, null, margin, context);
        view.setAlpha(0f);
        return view;
    }

    private static View getJokerView(String value, Context context) {
        JokerElementVIew jokerElementVIew = new JokerElementVIew(context, value);
        return jokerElementVIew;
    }

    /**
     * Adds transparent spacers until the last row is full. Nothing is added when either count is 0
     * or -1.
     */
    public static void addEmptyRowToFillOutRow(int currentNumbers, int columns, Context context, GridLayout gridLayout) {
        if (currentNumbers != -1 && columns != -1 && currentNumbers != 0 && columns != 0) {
            // For example, 10 numbers in 6 columns give (6 - 4) % 6 = 2 spacers, while 12 numbers
            // give (6 - 0) % 6 = 0, so a full row gets none.
            int emptyRemains = (columns - (currentNumbers % columns)) % columns;
            for (int i = 0; i < emptyRemains; i++) {
                gridLayout.addView(getEmptyElement(-1, context));
            }
        }
    }

    public static String getPrizeTextGrossa(int drawLevel, Context context) {
        // The ordinal for drawLevel, a space, then the R.string.premi text in upper case.
        return getOrdinalString(drawLevel, context) + " " + context.getString(R.string.premi).toLowerCase().toUpperCase();
    }

    /**
     * Maps the kind digit to a word: 1 gives the prize string and 2 the refund-number string, both
     * in lower case. Any other digit gives "N/a".
     */
    public static String getOrdinalStringAditional(int digit, Context context) {
        String text = "N/a";
        switch (digit) {
            case 1:
                text = context.getString(R.string.premi).toLowerCase();
                break;
            case 2:
                text = context.getString(R.string.refund_number).toLowerCase();
                break;
        }
        return text;

    }

    /**
     * Maps 1 to 12 to localized ordinals and -99 to "Serie". Any other value returns a fixed
     * placeholder text instead of failing.
     */
    public static String getOrdinalString(int section, Context context) {
        switch (section) {
            case -99:
                return "Serie";
            case 1:
                return context.getString(R.string._1st);
            case 2:
                return context.getString(R.string._2nd);
            case 3:
                return context.getString(R.string._3rd);
            case 4:
                return context.getString(R.string._4th);
            case 5:
                return context.getString(R.string._5th);
            case 6:
                return context.getString(R.string._6th);
            case 7:
                return context.getString(R.string._7th);
            case 8:
                return context.getString(R.string._8th);
            case 9:
                return context.getString(R.string._9th);
            case 10:
                return context.getString(R.string._10th);
            case 11:
                return context.getString(R.string._11th);
            case 12:
                return context.getString(R.string._12th);
            default:
                return "add missing numbers";
        }
    }

    /**
     * Reads a multilevel value by its digits. For example, 21 gives the ordinal for 2, a space,
     * then the kind word for 1 in upper case.
     */
    public static String getSectionName(long drawInfo, Context context) {
        int currentDraw = getGrossaFridaySection(drawInfo);
        int currentDrawInfo = getIndexDigitFromMultilevelDraw(drawInfo, 1);
        return getOrdinalString(currentDraw, context) + " " +
                getOrdinalStringAditional(currentDrawInfo, context).toUpperCase()
                ;
    }

    /**
     * True from two digits up; a single digit is a plain section.
     */
    private static boolean checkIfDrawLevelIsMultiLevel(long drawInfo) {
        return drawInfo > 9;
    }

    /**
     * Returns the betLevel of the first prize whose drawLevel equals the given level, or 0 when
     * none matches or the list is empty.
     */
    private static long getDrawRow(int drawLevel, List<GameInfoDraw.PrizeInfo> prizeInfos) {
        for (GameInfoDraw.PrizeInfo prizeInfo : prizeInfos)
            if (prizeInfo.drawLevel == drawLevel)
                return prizeInfo.betLevel;

        return 0;
    }

    /**
     * The section is the first decimal digit of the value.
     */
    public static int getGrossaFridaySection(long drawInfo) {
        return getIndexDigitFromMultilevelDraw(drawInfo, 0);
    }

    /**
     * Returns the digit at index in the decimal form of drawInfo, or 0 when there are fewer
     * digits. For 52, index 0 gives 5, index 1 gives 2 and index 2 gives 0.
     */
    private static int getIndexDigitFromMultilevelDraw(long drawInfo, int index) {
        String s = Long.toString(drawInfo);
        String[] parts = s.split("(?<=.)");  // one entry per digit

        if (parts.length > index)
            return Integer.parseInt(parts[index]);

        return 0;
    }
}
