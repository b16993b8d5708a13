/*
 * Groups history rows under a date and a draw time, and wraps each row in HistoryInfoDraw. A row
 * holds a standard DTOHistory item, a GrossaFriday item, or neither when it is a header. Accessors
 * read only from the item that was supplied, so callers must use the method family that matches
 * the constructor; a standard accessor on a GrossaFriday row or a header dereferences null.
 * Standard items have their first result's numbers sorted by game when constructed, and a joker
 * number taken from the first addon draw.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.lastdraw.history.dto.GrossaFridayDTOHistory;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class HistoryInfoDrawHeader {

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Used by lotto649DrawingDate to format drawingDate as abbreviated month, day and year.
     */
    private static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MMM d yyyy");
    private List<HistoryInfoDraw> info;
    private String date;
    private OffsetDateTime drawTime;

    public HistoryInfoDrawHeader(List<HistoryInfoDraw> record, String date, OffsetDateTime drawTime) {
        this.info = record;
        this.date = date;
        this.drawTime = drawTime;
    }

    public String getDate() {
        return date;
    }

    public List<HistoryInfoDraw> getInfo() {
        return info;
    }

    public OffsetDateTime getDrawTime() {
        return drawTime;
    }

    public static class HistoryInfoDraw {

        /**
         * Row types for the list: TYPE_ITEM is the default, and header rows set TYPE_HEADER
         * through the header constructor.
         */
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_HEADER = 1;
        /**
         * Caches the formatted draw time; drawingTime and drawingTimeGrossaFriday share it, so
         * whichever is called first fixes the value.
         */
        private String drawing;
        private DTOHistory.PageItem info;
        private GrossaFridayDTOHistory.PageItem grossaFridayInfo;

        private String joker;
        private int listViewType = TYPE_ITEM;
        private String date;


        public HistoryInfoDraw(int listViewTyp,
                               String date) {
            // For a header, info is null, so sortResults does nothing here.
            sortResults();
            // constructor for header
            setListViewType(listViewTyp);
            this.date = date;
        }

        public HistoryInfoDraw(DTOHistory.PageItem info) {
            this.info = info;
            sortResults();

            // The joker is set only when an addon draw with at least one result exists; otherwise
            // getJokerNumber returns null.
            if (info.addonDraws!=null && info.addonDraws.length>0 && info.addonDraws[0].results.length>0){
                this.setJokerNumber(Util.convertJokerArrayToInt(info.addonDraws[0].results[0].drawResult.numbers));
            }

        }

        /**
         * GrossaFriday items are neither sorted nor given a joker.
         */
        public HistoryInfoDraw(GrossaFridayDTOHistory.PageItem info) {
            this.grossaFridayInfo = info;

        }

        @Override
        public String toString() {
            return "GameInfoDraw{" +
                    ", info=" + info +
                    '}';
        }

        public String closing() {
            return info.closing;
        }

        public String drawing() {
            return info.drawing;
        }

        public String drawingGrossaFriday() { return grossaFridayInfo.drawing; }

        public String lotto649DrawingDate() {
            // Returns an empty string unless a standard item is present and its game is
            // LOTTO_6_49.
            return info != null && Utils.getGameForId(info.gameId) == Games.LOTTO_6_49 ? dateFormatter.format(info.drawingDate) : "";
        }

        public String id() {
            return info.drawId;
        }

        public String idGrossaFriday() {
            return grossaFridayInfo.drawId;
        }

        public String drawingTime() {
            // Computed on the first call and reused afterwards.
            if (drawing == null) {
                drawing = Utils.getStringDateFromISOString(info.drawing, "HH:mm");
            }
            return drawing;
        }

        public String drawingTimeGrossaFriday() {
            if (drawing == null) {
                drawing = Utils.getStringDateFromISOString(grossaFridayInfo.drawing, "HH:mm");
            }
            return drawing;
        }

        public String primaryDrawId() {
            return info.primaryDrawId;
        }

        public List<Integer> numbers() {
            return Arrays.asList(info.results[0].drawResult.numbers);
        }

        public List<Integer> extraBalls() {
            // Returns an empty list when there are no results or the first result has no extra
            // balls.
            if (info.results.length == 0 || info.results[0].drawResult.extraBalls == null) {
                return new ArrayList<>();
            }

            return Arrays.asList(info.results[0].drawResult.extraBalls);
        }

        public List<Integer> getLaGrossaDrawLevel() {
            if (info.results.length == 0) {
                return new ArrayList<>();
            }

            // One level per result, in result order, each cast to int.
            List<Integer> drawLevels = new ArrayList<>();
            for (DTOHistory.PageItem.Result resultEntry : info.results) {
                drawLevels.add((int) resultEntry.drawLevel);
            }
            return drawLevels;
        }

        public List<Integer> getGrossaFridayDrawLevel() {
            if (grossaFridayInfo.results.length == 0) {
                return new ArrayList<>();
            }

            List<Integer> drawLevels = new ArrayList<>();
            for (GrossaFridayDTOHistory.PageItem.GrossaFridayResult resultEntry : grossaFridayInfo.results) {
                drawLevels.add((int) resultEntry.drawLevel);
            }
            return drawLevels;
        }

        public List<Integer> numbersGrossa() {
            List<Integer> list = new ArrayList<>();
            if (info.results.length == 0) {
                return new ArrayList<>();
            }

            for (DTOHistory.PageItem.Result resultEntry : info.results) {
                // All integers of a result are joined into one string; a "-" splits it into a
                // number and a negated second value. For example, [12, -5] gives "12-5", which
                // adds 12 and -5, and [1, 2, 3] gives 123.
                String all = "";
                for (Integer drawResultEntry : resultEntry.drawResult.numbers) {
                    all += drawResultEntry;
                }
                if (all.contains("-")) {
                    String[] arr = all.split("-");
                    list.add(Integer.valueOf(arr[0]));
                    list.add(-Integer.valueOf(arr[1]));
                } else {
                    list.add(Integer.valueOf(all));
                }
            }
            return list;
        }

        public List<Integer> numbersGrossaFriday() {
            List<Integer> list = new ArrayList<>();

            if (grossaFridayInfo.results.length == 0) {
                return new ArrayList<>();
            }

            for (GrossaFridayDTOHistory.PageItem.GrossaFridayResult resultEntry : grossaFridayInfo.results) {
                // Results with a null or empty raffle number are skipped; a positive series number
                // follows as a negative value, so raffle "42" with series 3 adds 42 and -3.
                if (resultEntry.drawResult.raffleNumber != null && !resultEntry.drawResult.raffleNumber.isEmpty()) {
                    list.add(Integer.parseInt(resultEntry.drawResult.raffleNumber));
                    if (resultEntry.drawResult.seriesNumber > 0) {
                        list.add(-resultEntry.drawResult.seriesNumber);
                    }
                }
            }
            return list;
        }

        public int bonusNumber() {
            // Read from the first result only and cast to int; plusNumber and refundNumber work
            // the same way.
            return (int) info.results[0].drawResult.bonusNumber;
        }

        public int refundNumber() {
            return (int) info.results[0].drawResult.refundNumber;
        }

        public int plusNumber() {
            return (int) info.results[0].drawResult.plusNumber;
        }


        public String getJokerNumber() {
            return joker;
        }

        public void setJokerNumber(String joker) {
            this.joker = joker;
        }

        public int getListViewType() {
            return listViewType;
        }

        public void setListViewType(int listViewType) {
            this.listViewType = listViewType;
        }

        public String getDate() {
            // Converts the stored date from "dd MMM yyyy" to a full month name, "dd MMMM yyyy".
            return Utils.convertDateStringToDifferentFormat(date,"dd MMM yyyy", "dd MMMM yyyy");
        }

        public void setDate(String date) {
            this.date = date;
        }

        public DTOHistory.PageItem getInfo() {
            return info;
        }

        public GrossaFridayDTOHistory.PageItem getGrossaFridayInfo() {
            return grossaFridayInfo;
        }

        private void sortResults() {
            // Sorts the first result's numbers in place by gameId, and only after checking for
            // null and empty results.
            if (info != null && info.results != null && info.results.length != 0 && info.results[0].drawResult != null) {
                Utils.sortResults(info.results[0].drawResult.numbers, info.gameId);
            }
        }
    }
}
