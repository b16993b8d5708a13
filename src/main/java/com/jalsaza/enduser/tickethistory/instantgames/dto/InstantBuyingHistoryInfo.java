/*
 * Converts one decoded DTOInstantsBuyingHistory page into a display model: the paging counters are
 * copied, and each PageItem becomes an InstantsPurchaseInfo in array order. That conversion
 * resolves the game id through Utils, renders the bought timestamp twice with the outer object's
 * two patterns, and renames the price and prize amounts. InstantsPurchaseInfo also writes itself
 * to an Android Parcel and rebuilds itself from one, reading the fields back in the order they
 * were written.
 */
package com.jalsaza.enduser.tickethistory.instantgames.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InstantBuyingHistoryInfo {
    public long pagesAvailable;
    public long pageNumber;
    public List<InstantsPurchaseInfo> instantPurchaseInfoList = new ArrayList<>();
    /**
     * Patterns passed to Utils.getStringDateFromISOString: an unpadded day, a two-digit month and
     * a four-digit year, each followed by a dot, with the first pattern adding a 24-hour hour and
     * minute.
     */
    private String formatWithTime = "d.MM.yyyy. HH:mm";
    private String formatWithDateOnly = "d.MM.yyyy.";

    public InstantBuyingHistoryInfo(DTOInstantsBuyingHistory dtoInstantsBuyingHistory){
        this.pagesAvailable = dtoInstantsBuyingHistory.pagesAvailable;
        this.pageNumber = dtoInstantsBuyingHistory.pageNumber;
        // The list follows the order of pageItems; a null array throws NullPointerException here,
        // and an empty one leaves the list empty.
        for(DTOInstantsBuyingHistory.PageItem pageItem : dtoInstantsBuyingHistory.pageItems){
        instantPurchaseInfoList.add(new InstantsPurchaseInfo(pageItem));

        }
    }

    /**
     * An inner (non-static) class, so each instance needs an enclosing InstantBuyingHistoryInfo,
     * whose format patterns its constructor reads.
     */
    public class InstantsPurchaseInfo implements Parcelable {

        public final boolean hasPlayPrize;
        public final Games game;
        public final String gameName;
        public final String playSessionId;
        public final String externalInstantStepId;
        public final String boughtDate;
        public final String boughtDateTime;

        public final long status;
        public final double price;
        public final double netWinningAmount;
        public final double winningAmount;
        public final String xmlData;

        public InstantsPurchaseInfo(DTOInstantsBuyingHistory.PageItem pageItem){
            this.hasPlayPrize = pageItem.hasPlayPrize;
            // May be null, and writeToParcel encodes a null game as -1.
            this.game = Utils.getGameForId(pageItem.gameId);
            this.gameName = pageItem.gameName;
            this.playSessionId = pageItem.playSessionId;
            this.externalInstantStepId = pageItem.externalInstantStepId;
            // Both strings come from the same bought value, one date-only and one with the time.
            this.boughtDate = Utils.getStringDateFromISOString(pageItem.bought,formatWithDateOnly);
            this.boughtDateTime = Utils.getStringDateFromISOString(pageItem.bought, formatWithTime);
            this.status = pageItem.status;
            this.price = pageItem.totalPrice;
            this.netWinningAmount = pageItem.afterTaxAmount;
            this.winningAmount = pageItem.prizeAmount;
            this.xmlData = pageItem.xmlData;
        }


        public final Creator<InstantsPurchaseInfo> CREATOR = new Creator<InstantsPurchaseInfo>() {
            @Override
            public InstantsPurchaseInfo createFromParcel(Parcel parcel) {
                return new InstantsPurchaseInfo(parcel);
            }

            @Override
            public InstantsPurchaseInfo[] newArray(int i) {
                return new InstantsPurchaseInfo[i];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 sets no CONTENTS_FILE_DESCRIPTOR flag, because only primitives and
            // strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int i) {
            // This write order must match the reads in the Parcel constructor field for field;
            // swapping two writes of the same type would silently exchange their values.
            parcel.writeByte((byte) (hasPlayPrize ? 1 : 0));
            parcel.writeInt(game == null ? -1 : game.ordinal());
            parcel.writeString(gameName);
            parcel.writeString(playSessionId);
            parcel.writeString(externalInstantStepId);
            parcel.writeString(boughtDate);
            parcel.writeString(boughtDateTime);
            parcel.writeLong(status);
            parcel.writeDouble(price);
            parcel.writeDouble(netWinningAmount);
            parcel.writeDouble(winningAmount);
            parcel.writeString(xmlData);

        }

        protected InstantsPurchaseInfo(Parcel parcel) {
            this.hasPlayPrize = parcel.readByte() != 0;
            int gameIndex = parcel.readInt();
            // The written ordinal is mapped back through Games.values(), so -1 gives null and 2
            // gives the third constant; this works only while both sides share the same constant
            // order.
            this.game = (gameIndex == -1)?null: Games.values()[gameIndex];
            this.gameName = parcel.readString();
            this.playSessionId = parcel.readString();
            this.externalInstantStepId = parcel.readString();
            this.boughtDate = parcel.readString();
            this.boughtDateTime = parcel.readString();
            this.status = parcel.readLong();
            this.price = parcel.readDouble();
            this.netWinningAmount = parcel.readDouble();
            this.winningAmount = parcel.readDouble();
            this.xmlData = parcel.readString();
        }
    }

}
