/*
 * Turns a DTOTicketBuyingHistory page into display-ready purchase rows. The outer constructor
 * copies the paging counters and builds one TicketPurchaseInfo per page item, dropping items whose
 * game resolves to JOKER_6_49. Each row reformats the ISO dates with the outer instance's
 * patterns, maps status ids to enums and negates the price. Rows are Parcelable, so writeToParcel
 * and the Parcel constructor must keep the same field order, with enums sent as ordinals and -1
 * for null.
 */
package com.jalsaza.enduser.tickethistory.drawgames.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.tickethistory.drawgames.DrawStatus;
import com.jalsaza.enduser.tickethistory.drawgames.TicketHistoryStatus;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TicketBuyingHistoryInfo {
    public List<TicketPurchaseInfo> ticketPurchaseInfoList = new ArrayList<>();
    public long pagesAvailable, pageNumber;
    /**
     * Date patterns for TicketPurchaseInfo: boughtDate uses the date-only one, drawingDate the one
     * with hours and minutes.
     */
    private String formatWithTime = "d.MM.yyyy. HH:mm", formatWithDateOnly = "d.MM.yyyy.";

    public TicketBuyingHistoryInfo(DTOTicketBuyingHistory data) {
        pagesAvailable = data.pagesAvailable;
        pageNumber = data.pageNumber;
        // pageItems must be non-null because the loop dereferences it; after filtering, the list
        // can be shorter than the page or empty.
        for (DTOTicketBuyingHistory.PageItem dto : data.pageItems) {
            if (!Utils.getGameForId(dto.gameId).equals(Games.JOKER_6_49)){
                ticketPurchaseInfoList.add(new TicketPurchaseInfo(dto));
            }
        }
    }

    /**
     * Inner rather than static, because its DTO constructor reads the enclosing instance's format
     * patterns.
     */
    public class TicketPurchaseInfo implements Parcelable {
        public final Games game;
        public final String serialId;
        public final String boughtDate;
        /**
         * drawId and uiStatus are the non-final fields; the DTO constructor leaves uiStatus null.
         */
        public String drawId;
        public final TicketHistoryStatus status;
        public final double prize;
        public final String drawingDate;
        public final double price;
        public final DrawStatus drawStatus;
        public String uiStatus;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the parcel format: game, serialId, boughtDate, status, drawStatus,
         * prize, drawingDate, price, uiStatus, drawId; the Parcel constructor reads in exactly
         * this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Enums are written as ordinals, with -1 meaning null, so reordering enum constants
            // changes what a parcel decodes to.
            dest.writeInt(game == null ? -1 : game.ordinal());
            dest.writeString(this.serialId);
            dest.writeString(this.boughtDate);
            dest.writeInt(status == null ? -1 : status.ordinal());
            dest.writeInt(drawStatus == null ? -1 : drawStatus.ordinal());
            dest.writeDouble(this.prize);
            dest.writeString(this.drawingDate);
            dest.writeDouble(this.price);
            dest.writeString(this.uiStatus);
            dest.writeString(this.drawId);
        }

        public TicketPurchaseInfo(DTOTicketBuyingHistory.PageItem dto) {
            game = Utils.getGameForId(dto.gameId);
            serialId = dto.serialId;
            boughtDate = Utils.getStringDateFromISOString(dto.boughtDate, formatWithDateOnly);
            status = TicketHistoryStatus.getStatusForId(dto.status);
            prize = dto.prizeAmount;
            drawingDate = Utils.getStringDateFromISOString(dto.drawingTime, formatWithTime);
            // The price is stored negated; for example, a DTO price of 2.5 becomes -2.5.
            price = -dto.price;
            drawStatus = DrawStatus.getStatusForId(dto.drawStatus);
            this.drawId = dto.drawId;
        }

        public final Parcelable.Creator<TicketPurchaseInfo> CREATOR = new Parcelable.Creator<TicketPurchaseInfo>() {
            @Override
            public TicketPurchaseInfo createFromParcel(Parcel source) {
                return new TicketPurchaseInfo(source);
            }

            @Override
            public TicketPurchaseInfo[] newArray(int size) {
                return new TicketPurchaseInfo[size];
            }
        };

        /**
         * Mirrors writeToParcel: an ordinal of -1 restores null, and any other ordinal indexes
         * values().
         */
        protected TicketPurchaseInfo(Parcel in) {
            int tmpGame = in.readInt();
            this.game = tmpGame == -1 ? null : Games.values()[tmpGame];
            this.serialId = in.readString();
            this.boughtDate = in.readString();
            int tmpStatus = in.readInt();
            this.status = tmpStatus == -1 ? null : TicketHistoryStatus.values()[tmpStatus];
            int tmpDrawStatus = in.readInt();
            this.drawStatus = tmpDrawStatus == -1 ? null : DrawStatus.values()[tmpDrawStatus];
            this.prize = in.readDouble();
            this.drawingDate = in.readString();
            this.price = in.readDouble();
            this.uiStatus = in.readString();
            this.drawId = in.readString();
        }
    }
}
