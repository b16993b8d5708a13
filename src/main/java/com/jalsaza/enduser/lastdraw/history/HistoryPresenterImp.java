/*
 * Drives the history screen for one game. setView sets the logo and requests page 1, and
 * loadNextPage requests the following page. Each page's headers are flattened into cachedDataList,
 * which is handed whole to the view after every page. Date searches go through executeSearchJob
 * and show their result without touching the cache or the page counter, so onSearchCancel can show
 * the cache again or, if it is empty, restart paging. The interactor's in-progress flags gate
 * every request, so calls made while one is running are dropped rather than sent.
 */
package com.jalsaza.enduser.lastdraw.history;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenterImp implements HistoryPresenter {
    //-----------------------< implementation >--------------------------------

    private final HistoryView view;
    private final Games game;
    private final Bundle gameInfo;
    private final HistoryInteractor interactor;
    private Task loadTask;
    private Task searchTask;
    /**
     * Last page requested. It is incremented before each request, so the first request asks for
     * page 1, and it is compared with pagesAvailable to stop paging.
     */
    private int nextPage = 0;
    /**
     * Every page loaded so far, in flattened form with the date separator entries included. Only
     * paged loads append to it.
     */
    private List<HistoryInfoDrawHeader.HistoryInfoDraw> cachedDataList = new ArrayList<>();


    public HistoryPresenterImp(HistoryView view,  Games game, Bundle gameInfo, HistoryInteractor interactor) {
        this.view = view;
        this.gameInfo = gameInfo;
        this.interactor = interactor;
        this.game = game;
    }

    @Override
    public void setView() {
        setGameLogoAndText();
        view.showLoadingAnimation(true);
        executeLoadJob();
    }

    @Override
    public void loadNextPage() {
        executeLoadJob();
    }

    @Override
    public void doSearch(String date) {
        view.showLoadingAnimation(true);
        executeSearchJob(date);
    }

    @Override
    public void onSearchCancel() {
        view.showLoadingAnimation(false);
        if (cachedDataList.isEmpty()) {
            view.showLoadingAnimation(true);
            // With nothing cached the screen starts over from page 1. If a load is still running,
            // nextPage is kept and executeLoadJob does nothing, leaving that load to fill the
            // cache.
            if (!interactor.isLoadInProgress()) nextPage = 0;
            executeLoadJob();
        } else {
            view.showNoDrawsView(false);
            view.endSearch(cachedDataList);
        }
    }

    @Override
    public Games getGame() {
        return this.game;
    }

    @Override
    public void cancelTask() {
        if (loadTask != null) {
            // A page still loading is asked for again by the next load.
            if (!loadTask.isEnded()) nextPage--;
            loadTask.end();
        }

        if (searchTask != null) {
            searchTask.end();
        }
    }

    //--------------------------< helpers >------------------------------------
    String appName() {
        return Utils.appName(game);
    }

    String gameID() {
        return Utils.gameID(game);
    }

    void executeLoadJob() {
        // Skipping while the interactor is busy avoids the RuntimeException that its load methods
        // throw for an overlapping request.
        if (!interactor.isLoadInProgress()) {
            nextPage++;

            if (this.game == Games.GROSSA_FRIDAY) {
                loadTask = interactor.getGameHistoryDrawGrossaFriday(appName(), gameID(), nextPage, new HistoryInteractor.GameHistoryDrawListener() {
                    // Per-request flag. The interactor calls onResult only for a page with at
                    // least one header, so false here means the page was empty, fully filtered
                    // out, or failed.
                    boolean hasResult = false;
                    @Override
                    public void onResult(List<HistoryInfoDrawHeader> info) {
                        hasResult = true;
                        cachedDataList.addAll(makeFlatListOfElements(info));
                        loadHistory(cachedDataList);
                    }

                    @Override
                    public void onComplete(long pagesAvailable) {
                        view.showLoadingAnimation(false);
                        // Example: pagesAvailable is 5 and page 2 is entirely filtered out. There
                        // is no onResult, hasResult stays false and 2 < 5, so page 3 is requested
                        // at once. The interactor has already cleared its load flag before calling
                        // onComplete, so that request goes through. Once nextPage reaches
                        // pagesAvailable, paging stops, and an empty cache shows the no-draws
                        // view.
                        if (nextPage >= pagesAvailable) {
                            view.noLoadMore();
                            if (cachedDataList.isEmpty()) {
                                view.showNoDrawsView(true);
                                return;
                            }
                        }
                        else if (!hasResult) {
                            loadNextPage();
                        }
                    }
                });
            } else {

                loadTask = interactor.getGameHistoryDraw(appName(), gameID(), nextPage, new HistoryInteractor.GameHistoryDrawListener() {
                    boolean hasResult = false;
                    @Override
                    public void onResult(List<HistoryInfoDrawHeader> info) {
                        hasResult = true;
                        cachedDataList.addAll(makeFlatListOfElements(info));
                        loadHistory(cachedDataList);
                    }

                    @Override
                    public void onComplete(long pagesAvailable) {
                        view.showLoadingAnimation(false);
                        // Same rule as the GrossaFriday branch, but an empty cache after the last
                        // page shows an error dialog. A failed first request reports 0 pages, so 1
                        // >= 0 ends paging right away.
                        if (nextPage >= pagesAvailable) {
                            view.noLoadMore();
                            if (cachedDataList.isEmpty()) {
                                view.showErrorDialog(R.string.error_message, R.string.no_data_description);
                                return;
                            }
                        } else if (!hasResult) {
                            loadNextPage();
                        }
                    }
                });
            }
        }
    }

    List<HistoryInfoDrawHeader.HistoryInfoDraw> makeFlatListOfElements(List<HistoryInfoDrawHeader> info) {
        List<HistoryInfoDrawHeader.HistoryInfoDraw> list = new ArrayList<>();

        for (HistoryInfoDrawHeader header : info) {
            // Each header becomes a separator entry built from its date label, followed by its
            // draws. Example: headers with 3 and 2 draws give 7 entries.
            list.add(new HistoryInfoDrawHeader.HistoryInfoDraw(1, header.getDate()));
            list.addAll(header.getInfo());
        }
        return list;
    }

    void executeSearchJob(String date) {
        // One search at a time; a search started while another runs is ignored. The branch picks
        // the endpoint: LOTTO_6_49 and GROSSA_FRIDAY have their own, and every other game uses the
        // generic by-date call.
        if (!interactor.isSearchInProgress()) {

            if (this.game == Games.LOTTO_6_49) {
                searchTask = interactor.getGameHistoryDrawByDateLotto649(appName(), gameID(), date, new HistoryInteractor.GameHistoryDrawListener() {
                    boolean hasResult = false;
                    @Override
                    public void onResult(List<HistoryInfoDrawHeader> info) {
                        hasResult = true;
                        // By-date results reach onResult even when empty, so the empty case is
                        // turned into the no-draws view here.
                        if (!info.isEmpty() && !info.get(0).getInfo().isEmpty()) {
                            loadSearchResult(makeFlatListOfElements(info));
                        } else {
                            view.showNoDrawsView(true);
                        }
                    }

                    @Override
                    public void onComplete(long pagesAvailable) {
                        // A search never changes nextPage or the cache and has no further pages,
                        // so completion only hides the loading animation.
                        view.showLoadingAnimation(false);
                    }
                });

            } else if (this.game == Games.GROSSA_FRIDAY) {

                searchTask = interactor.getGameHistoryDrawByDateGrossaFriday(appName(), gameID(), date, new HistoryInteractor.GameHistoryDrawListener() {
                    boolean hasResult = false;
                    @Override
                    public void onResult(List<HistoryInfoDrawHeader> info) {
                        hasResult = true;
                        if (!info.isEmpty() && !info.get(0).getInfo().isEmpty()) {
                            loadSearchResult(makeFlatListOfElements(info));
                        } else {
                            view.showNoDrawsView(true);
                        }
                    }

                    @Override
                    public void onComplete(long pagesAvailable) {
                        view.showLoadingAnimation(false);
                    }
                });

            } else {

                searchTask = interactor.getGameHistoryDrawByDate(appName(), gameID(), date, new HistoryInteractor.GameHistoryDrawListener() {
                    boolean hasResult = false;
                    @Override
                    public void onResult(List<HistoryInfoDrawHeader> info) {
                        hasResult = true;
                        if (!info.isEmpty() && !info.get(0).getInfo().isEmpty()) {
                            loadSearchResult(makeFlatListOfElements(info));
                        } else {
                            view.showNoDrawsView(true);
                        }
                    }

                    @Override
                    public void onComplete(long pagesAvailable) {
                        view.showLoadingAnimation(false);
                    }
                });
            }
        }
    }

    /**
     * Receives the whole cache, not just the new page, so the view always gets the full
     * accumulated list.
     */
    void loadHistory(List<HistoryInfoDrawHeader.HistoryInfoDraw> info) {
        view.showNoDrawsView(false);
        view.loadHistory(info);
    }

    void loadSearchResult(List<HistoryInfoDrawHeader.HistoryInfoDraw> info) {
        view.showNoDrawsView(false);
        view.loadSearchResult(info);
    }

    void setGameLogoAndText() {
        // Any game not listed here throws, so setView fails for that game before any request
        // starts.
        switch (this.game) {
            case LOTTO_6_49:
                view.setGameImageLogo(R.drawable.game_logo_6_49);
                break;
            case TRIO:
                view.setGameImageLogo(R.drawable.game_logo_trio);
                break;
            case SUPER_10:
                view.setGameImageLogo(R.drawable.game_logo_super_10);
                break;
            case GROSSA:
                view.setGameImageLogo(R.drawable.game_logo_grossa);
                break;
            case GROSSA_FRIDAY:
                view.setGameImageLogo(R.drawable.grossa_friday_logo);
                break;
            case LOTO_EXPRESS:
                view.setGameImageLogo(R.drawable.le_game_logo);
                break;
            case RAPID_BARCA:
            case RAPID_CREU_RATLA:
            case RAPID_FRUITES_AMB_PREMI:
            case RAPID_SORT:
            case RAPID_XIP_XAP:
            case RAPID_EL_GAT_AFORTUNAT:
                view.setGameImageLogo(R.drawable.game_logo_rapid);
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    @Override
    public int getNavigationTitle() {
        return R.string.older_results;
    }
}
