/*
 * Pairs a list of player-specific wallet limits with a list of global ones so both can be passed
 * around as one value; the fields hold the very list objects passed in or set, so changes made to
 * those lists elsewhere show up here.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

class WalletLimitsWrapper {
    private List<WalletLimitsDTO> playerLimit;
    private List<WalletLimitsDTO> globalLimits;

    public WalletLimitsWrapper(List<WalletLimitsDTO> playerLimit, List<WalletLimitsDTO> globalLimits) {
        this.playerLimit = playerLimit;
        this.globalLimits = globalLimits;
    }

    public List<WalletLimitsDTO> getPlayerLimit() {
        return playerLimit;
    }

    public void setPlayerLimit(List<WalletLimitsDTO> playerLimit) {
        this.playerLimit = playerLimit;
    }

    public List<WalletLimitsDTO> getGlobalLimits() {
        return globalLimits;
    }

    public void setGlobalLimits(List<WalletLimitsDTO> globalLimits) {
        this.globalLimits = globalLimits;
    }
}
