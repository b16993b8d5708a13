/*
 * Loads the JSON layout for a game from a fixed raw resource and parses it with Jackson into
 * InstantGameGeneratorData. One static lookup is keyed by Games and the other by VegasGames, and
 * each maps an enum value to a raw resource. Both return null for a value without a case and when
 * reading or parsing fails, so callers must check the result. Nothing is cached, so every call
 * opens and parses the resource again.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.VegasGames;

import java.io.IOException;

public class InstantGameGeneratorDataDao {

    public static InstantGameGeneratorData getInstantGameGenerateData(Games type) {
        // A new mapper is created on each call, with default settings, so unknown keys in the
        // nested classes fail the read.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Switching on a null type throws NullPointerException, which the IOException handler
            // below does not catch.
            switch (type) {
                case RAPID_CREU_RATLA:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.crue),
                            InstantGameGeneratorData.class);
                case RAPID_BARCA:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.barca),
                            InstantGameGeneratorData.class);
                case RAPID_POKER:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.poker_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_DIAMANT:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.diamant_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_PLUJA:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.pluja_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_DIANA:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.diana_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_GOL:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.gol_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_TRIPLE7:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.triple_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_BJ:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.bj_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_SE:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.se_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_20:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.fast_cash_1_instant_game),
                            InstantGameGeneratorData.class);
                case RAPID_50:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.fast_cash_2_instant_game),
                            InstantGameGeneratorData.class);
                // VEGAS reads the same resource as GAME1 in the Vegas lookup below.
                case VEGAS:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.vegas_game_1),
                            InstantGameGeneratorData.class);
                case MINA_D_OR:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.mina_instant_game),
                            InstantGameGeneratorData.class);
                case PEIX_D_OR:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.peix_d_or_game),
                            InstantGameGeneratorData.class);
                case CHICKEN_COOP:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.chicken_coop_instant_game),
                            InstantGameGeneratorData.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached for a Games value without a case and after a caught failure.
        return null;
    }

    /**
     * Same loading and failure handling as above, for GAME1 to GAME4, each mapped to its own
     * vegas_game resource.
     */
    public static InstantGameGeneratorData getInstantGameGenerateDataForVegasGame(VegasGames type) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            switch (type) {
                case GAME1:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.vegas_game_1),
                            InstantGameGeneratorData.class);
                case GAME2:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.vegas_game_2),
                            InstantGameGeneratorData.class);
                case GAME3:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.vegas_game_3),
                            InstantGameGeneratorData.class);
                case GAME4:
                    return objectMapper.readValue(App.get().getResources().openRawResource(R.raw.vegas_game_4),
                            InstantGameGeneratorData.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Also reached for any VegasGames value other than GAME1 to GAME4.
        return null;
    }
}
