package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.RowIDGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns a row count, spots per row and a game into random rows. Only TRIO, LOTTO_6_49, SUPER_10
 * and LOTO_EXPRESS are handled; any other game throws.
 */
public class QuickPickInteractorImpl implements QuickPickInteractor {

    public QuickPickInteractorImpl(ErrorHandler errorHandler) {
    }

    @Override
    public List<Row> getRandomRows(int rowCount, int spots, Games game) {
        List<Row> rows = new ArrayList<>();
        // offset is the lowest number drawn; TRIO overrides it to 0. With LOTTO_6_49 (offset 1,
        // range 49) numbers fall in 1..49; with TRIO, 0..9.
        int offset = 1, range;

        switch (game) {
            case TRIO:
                offset = 0;
                range = 10;
                break;
            case LOTTO_6_49:
                range = 49;
                break;
            case SUPER_10:
                range = 68;
                break;
            case LOTO_EXPRESS:
                range = 70;
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        while (rowCount != 0) {
            rows.add(new Row(game, RowIDGenerator.next(),
                    1L, getRandomNumbers(spots, offset, range)));
            --rowCount;
        }

        return rows;
    }

    /**
     * Returns count distinct numbers from min up to min + range - 1, sorted
     * ascending. The set drops repeats, so the loop draws until enough unique values exist.
     */
    private List<Integer> getRandomNumbers(int count, int min, int range) {
        Set<Integer> numbers = new HashSet<>();
        while (numbers.size() < count) {
            numbers.add((int) (Math.random() * range + min));
        }

        List<Integer> spots = new ArrayList<>();
        spots.addAll(numbers);
        Collections.sort(spots);
        return spots;
    }
}
