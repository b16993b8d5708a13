/*
 * Immutable Jackson model of a draw's latest result: draw metadata, results and addon draws, with
 * no prize categories. Top-level GrossaFridayResult elements are routed to
 * GrossaFridayLastDrawDeserializer through the @JsonDeserialize annotation. Inside the addon draw,
 * a nested GrossaFridayResult shadows the outer one and is bound by its @JsonCreator. Both result
 * shapes hold a drawLevel, a status, and a draw result made of raffleNumber and seriesNumber.
 * Unknown fields are ignored at every level.
 */
package com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class GrossaFridayLastDrawDTO {

    public final String gameId;
    public final String drawId;
    public final String primaryDrawId;
    public final String drawName;
    public final String opening;
    public final String closing;
    public final String drawing;
    public final String status;
    /**
     * Each element is produced by GrossaFridayLastDrawDeserializer, not by the GrossaFridayResult
     * creator.
     */
    public final GrossaFridayResult[] results;
    public final GrossaFridayAddonDraw[] addonDraws;


    /**
     * Arrays are stored by reference, and a JSON field that is absent arrives as null.
     */
    @JsonCreator
    public GrossaFridayLastDrawDTO(
            @JsonProperty("gameId")String gameId,
            @JsonProperty("drawId")String drawId,
            @JsonProperty("primaryDrawId")String primaryDrawId,
            @JsonProperty("drawName")String drawName,
            @JsonProperty("opening")String opening,
            @JsonProperty("closing")String closing,
            @JsonProperty("drawing")String drawing,
            @JsonProperty("status")String status,
            @JsonProperty("results")GrossaFridayResult[] results,
            @JsonProperty("addonDraws")GrossaFridayAddonDraw[] addonDraws) {
        this.gameId = gameId;
        this.drawId = drawId;
        this.primaryDrawId = primaryDrawId;
        this.drawName = drawName;
        this.opening = opening;
        this.closing = closing;
        this.drawing = drawing;
        this.status = status;
        this.results = results;
        this.addonDraws = addonDraws;
    }

    /**
     * Unlike GrossaFridayDrawInfoDTO.GrossaFridayResult, this creator takes drawResult first and
     * drawLevel second, so code that builds it by hand must follow this order.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(using =GrossaFridayLastDrawDeserializer.class)
    public static final class GrossaFridayResult{
        public final GrossaFridayDrawResult drawResult;
        public final long drawLevel;
        public final String status;



        @JsonCreator
        public GrossaFridayResult(
                @JsonProperty("drawResult")GrossaFridayDrawResult drawResult,
                @JsonProperty("drawLevel")long drawLevel,
                @JsonProperty("status")String status) {
            this.drawResult = drawResult;
            this.drawLevel = drawLevel;
            this.status = status;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayDrawResult{
            public final String raffleNumber;
            /**
             * When Jackson binds this type, a missing seriesNumber arrives as 0 because the field
             * is a primitive int.
             */
            public final int  seriesNumber;

            @JsonCreator
            public GrossaFridayDrawResult(
                    @JsonProperty("raffleNumber")String raffleNumber,
                    @JsonProperty("seriesNumber")int  seriesNumber) {
                this.raffleNumber = raffleNumber;
                this.seriesNumber = seriesNumber;
            }
        }

    }

    /**
     * Holds no addon draws or prize categories of its own, so nesting ends at one level.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class GrossaFridayAddonDraw{

        public final String gameId;
        public final String drawId;
        public final String primaryDrawId;
        public final String drawName;
        public final String opening;
        public final String closing;
        public final String drawing;
        public final String status;
        /**
         * Resolves to the nested GrossaFridayAddonDraw.GrossaFridayResult, which has no custom
         * deserializer, so these elements are bound field by field from JSON objects.
         */
        public final GrossaFridayResult[] results;



        @JsonCreator
        public GrossaFridayAddonDraw(
                @JsonProperty("gameId")String gameId,
                @JsonProperty("drawId")String drawId,
                @JsonProperty("primaryDrawId")String primaryDrawId,
                @JsonProperty("drawName")String drawName,
                @JsonProperty("opening")String opening,
                @JsonProperty("closing")String closing,
                @JsonProperty("drawing")String drawing,
                @JsonProperty("status")String status,
                @JsonProperty("results")GrossaFridayResult[] results) {
            this.gameId = gameId;
            this.drawId = drawId;
            this.primaryDrawId = primaryDrawId;
            this.drawName = drawName;
            this.opening = opening;
            this.closing = closing;
            this.drawing = drawing;
            this.status = status;
            this.results = results;
        }

        /**
         * Same fields and constructor order as the outer result but a distinct type, so a change
         * to one shape is not picked up by the other.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class GrossaFridayResult{
            public final GrossaFridayDrawResult drawResult;
            public final long drawLevel;
            public final String status;



            /**
             * Missing drawLevel binds as 0, and a missing drawResult or status binds as null.
             */
            @JsonCreator
            public GrossaFridayResult(
                    @JsonProperty("drawResult")GrossaFridayDrawResult drawResult,
                    @JsonProperty("drawLevel")long drawLevel,
                    @JsonProperty("status")String status) {
                this.drawResult = drawResult;
                this.drawLevel = drawLevel;
                this.status = status;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static final class GrossaFridayDrawResult{
                public final String raffleNumber;
                /**
                 * Primitive int, so Jackson binds a missing seriesNumber as 0.
                 */
                public final int  seriesNumber;

                @JsonCreator
                public GrossaFridayDrawResult(
                        @JsonProperty("raffleNumber")String raffleNumber,
                        @JsonProperty("seriesNumber")int  seriesNumber) {
                    this.raffleNumber = raffleNumber;
                    this.seriesNumber = seriesNumber;
                }
            }

        }







    }
}
