/*
 * Fixed per-game limits; each switch returns for the games it lists and throws RuntimeException
 * for any Games value it does not list.
 */
package com.jalsaza.enduser.favorites.edit;

import com.jalsaza.enduser.Games;

public class GameRulesMaxRowsAllowedImp implements GameRulesMaxRowsAllowed{
    @Override
    public int getRowAllowed(Games gameType, int currentNumbers) {
        switch (gameType) {
            case LOTTO_6_49:
                // Only LOTTO_6_49 depends on the count: 6 numbers allow 10 rows, any other count
                // (for example 8) allows 1.
                return currentNumbers == 6 ? 10 : 1;
            case LOTO_EXPRESS:
                return 5;
            case TRIO:
                return 10;
            case GROSSA:
            case GROSSA_FRIDAY:
            case SUPER_10:
                return 5;
        }
        throw new RuntimeException("Did you forget to implement game???");
    }

    @Override
    public int getAllowedSpotsInRow(Games gameType, int currentNumbers) {
        switch (gameType) {
            case LOTTO_6_49:
            case LOTO_EXPRESS:
                // These games pass the current count through, so 7 numbers give 7 spots.
                return currentNumbers;
            case GROSSA:
            case GROSSA_FRIDAY:
            case SUPER_10:
                return 10;
            case TRIO:
                return 3;
        }
        throw new RuntimeException("Did you forget to implement game???");
    }
}
