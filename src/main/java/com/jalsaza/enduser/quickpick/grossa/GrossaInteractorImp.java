/*
 * Runs the network flows behind the Grossa number picker. Each public method builds an RxJava
 * chain over ApiGrossa, subscribes it on a new thread and delivers results on the main thread. A
 * DefaultSubscriber, wrapping the caller's listener and the ErrorHandler, receives the results,
 * and the method returns the subscription wrapped in a TaskImp. findNumber and reserveTickets
 * first clear any existing reservation through deleteReservation before making their own request.
 * The two search flows collapse a per-retailer stream with toList, so they keep the first response
 * in instance fields to rebuild the combined result afterwards.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GrossaInteractorImp implements GrossaInteractor {

    /**
     * Left package-visible, unlike the other collaborators; every public flow reaches the backend
     * through it.
     */
    ApiGrossa apiGrossa;
    private NSchedulers schedulers;
    private ErrorHandler errorHandler;
    /**
     * Holds the latest findNumber response between the stage that fans out to retailers and the
     * final mapping, since after toList only the map-details list is left in the stream; each
     * search overwrites it.
     */
    private FindNumberDTO findNumberDTO;
    /**
     * Holds the full Friday number list, with entries of every status, from the latest
     * findNumberGrossaFriday response. The map stage needs it to count available numbers and group
     * reserved ones after the stream has been filtered down to reserved entries.
     */
    private List<GrossaFridayFindNumbersDTO> grossaFridayNumbers;


    public GrossaInteractorImp(ApiGrossa apiGrossa, NSchedulers schedulers, ErrorHandler errorHandler) {
        this.apiGrossa = apiGrossa;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    /**
     * Emits one FindNumberWithRetailerDetailsDTO. It clears reservations, looks the number up,
     * fetches map details for each listed retailer only when no virtual tickets remain, then adds
     * the regular game's price per ticket. Example: availableVirtual 3 skips the retailer lookups
     * and yields an empty details list, while availableVirtual 0 with two retailers makes two
     * getMapDetails calls.
     */
    @Override
    public Task findNumber(String number, GrossaFindNumberListener listener) {
        return new TaskImp(

                //delete any reserved tickets before searching for a new number
                deleteReservation().flatMap(new Func1<Void, Observable<FindNumberDTO>>() {
                    @Override
                    public Observable<FindNumberDTO> call(Void aVoid) {
                        //after deleting tickets, search for number
                        return apiGrossa.findNumber(number);
                    }
                }).flatMap(new Func1<FindNumberDTO, Observable<FindNumberDTO.RetailerDTO>>() {
                    @Override
                    public Observable<FindNumberDTO.RetailerDTO> call(FindNumberDTO findNumberDTO) {
                        //keep the result for the final mapping
                        GrossaInteractorImp.this.findNumberDTO = findNumberDTO;
                        //no virtual tickets available, look up the retailers
                        if (findNumberDTO.availableVirtual == 0) {
                            return Observable.from(findNumberDTO.retailers);
                        } else {
                            // An empty list still reaches toList, which then emits an empty list,
                            // so the final mapping and the price lookup run with no retailer
                            // details.
                            return Observable.from(new ArrayList<FindNumberDTO.RetailerDTO>());
                        }
                    }
                }).flatMap(new Func1<FindNumberDTO.RetailerDTO, Observable<RetailerMapDetailsDTO>>() {
                    // Each retailer gives its own request, and flatMap merges the replies, so the
                    // resulting list may not follow the order of findNumberDTO.retailers.
                    @Override
                    public Observable<RetailerMapDetailsDTO> call(FindNumberDTO.RetailerDTO retailersDTO) {
                        //call map details for every retailer
                        return apiGrossa.getMapDetails(retailersDTO.retailerId);
                    }
                }).toList()//emit grouped List of map details
                .map(new Func1<List<RetailerMapDetailsDTO>, FindNumberWithRetailerDetailsDTO>() {
                    @Override
                    public FindNumberWithRetailerDetailsDTO call(List<RetailerMapDetailsDTO> retailerMapDetailsDTOS) {
                        // Built from the stored lookup response; the retailers array is passed
                        // along even when its details were not fetched.
                        return new FindNumberWithRetailerDetailsDTO(findNumberDTO.availableVirtual, findNumberDTO.retailers, findNumberDTO.availableAtWarehouse, retailerMapDetailsDTOS);
                    }
                }).flatMap(new Func1<FindNumberWithRetailerDetailsDTO, Observable<FindNumberWithRetailerDetailsDTO>>() {
                    @Override
                    public Observable<FindNumberWithRetailerDetailsDTO> call(FindNumberWithRetailerDetailsDTO findNumberWithRetailerDetailsDTO) {
                        //we need to get grossa details to see the price per ticket

                        return Observable.zip(apiGrossa.getLaGrossaDetails(), Observable.just(findNumberWithRetailerDetailsDTO), new Func2<LaGrossaDetailsDTO, FindNumberWithRetailerDetailsDTO, FindNumberWithRetailerDetailsDTO>() {
                            @Override
                            public FindNumberWithRetailerDetailsDTO call(LaGrossaDetailsDTO laGrossaDetailsDTO, FindNumberWithRetailerDetailsDTO joinedDTO) {
                                // Mutates and forwards the same object rather than a copy; zip
                                // fires once per details item because the other source emits
                                // exactly one value.
                                joinedDTO.setPricePerTicket(laGrossaDetailsDTO.pricePerTicket);
                                return joinedDTO;
                            }
                        });
                    }
                })

                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }


    /**
     * Clears any existing reservation first, then submits the whole request array in one call and
     * hands the response array to the listener.
     */
    @Override
    public Task reserveTickets(ReserveTicketRequestBody[] reserveTicketRequestBodyList, GrossaReserveTicketListener listener) {
        return new TaskImp(deleteReservation().flatMap(new Func1<Void, Observable<ReserveTicketResponseDTO[]>>() {
            @Override
            public Observable<ReserveTicketResponseDTO[]> call(Void aVoid) {
                return apiGrossa.reserveTickets(reserveTicketRequestBodyList);
            }
        })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }

    /**
     * A single details request with no extra processing, using the same threading and error
     * handling as the other flows.
     */
    @Override
    public Task getGrossaDetails(GrossaDetailsListener listener) {
        return new TaskImp(
                apiGrossa.getLaGrossaDetails()
                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber<>(listener, errorHandler)));

    }


    /**
     * Emits one item when the reserved-ticket list is empty, or whatever the delete call emits
     * otherwise. Callers chain on it with flatMap, so their next request runs once per item
     * emitted here. It sets no schedulers itself, so it runs on whatever scheduler the caller's
     * chain subscribes on.
     */
    public Observable<Void> deleteReservation() {
        return apiGrossa.getReservedTickets().flatMap(new Func1<ReserveTicketResponseDTO[], Observable<Void>>() {
            @Override
            public Observable<Void> call(ReserveTicketResponseDTO[] reserveTicketResponseDTOS) {
                if (reserveTicketResponseDTOS.length == 0) {
                    // Emits a null placeholder so the caller's flatMap still fires when there is
                    // nothing to delete; Void has no other value.
                    return Observable.just(null);
                } else {
                    return apiGrossa.deleteReservation();
                }
            }
        });
    }


    /**
     * Emits one GrossaFridayNumbersAndRetailerDetails holding the full number list, map details
     * for the retailer behind each reserved number, the count of available numbers, the reserved
     * numbers grouped per retailer and the Friday game's price.
     */
    @Override
    public Task findNumberGrossaFriday(String number, GrossaFridayFindNumberListener listener) {
        return new TaskImp(
                apiGrossa.findNumberGrossaFriday(number)
                        .flatMap(new Func1<FindGrossaNumbersDTO, Observable<List<GrossaFridayFindNumbersDTO>>>() {
                            @Override
                            public Observable<List<GrossaFridayFindNumbersDTO>> call(FindGrossaNumbersDTO findGrossaNumbersDTO) {
                                // Stored before filtering so that later stages still see entries
                                // of every status.
                                grossaFridayNumbers = findGrossaNumbersDTO.grossaNumbers;
                                return Observable.just(findGrossaNumbersDTO.grossaNumbers);
                            }
                        })
                        .flatMap(grossaFridayFindNumbersDTOS -> Observable.from(grossaFridayFindNumbersDTOS))
                        .filter(grossaFridayFindNumbersDTO -> grossaFridayFindNumbersDTO.status.equalsIgnoreCase("RESERVED"))
                        .flatMap(new Func1<GrossaFridayFindNumbersDTO, Observable<RetailerMapDetailsDTO>>() {
                            // One map-details request per reserved number, not per retailer, so a
                            // retailer holding three reserved numbers is fetched three times and
                            // appears three times in the list.
                            @Override
                            public Observable<RetailerMapDetailsDTO> call(GrossaFridayFindNumbersDTO findNumbersDTO) {
                                //call map details for every retailer
                                String[] retailerId;
                                // The retailer id is taken as the second dash-separated part of
                                // reservedBy: "R-1042" splits into ["R", "1042"] and gives "1042".
                                retailerId = findNumbersDTO.reservedBy.split("-");

                                return apiGrossa.getMapDetails(retailerId[1]);
                            }
                        }).toList() //emit grouped List of map details
                        .map(new Func1<List<RetailerMapDetailsDTO>, GrossaFridayNumbersAndRetailerDetails>() {
                            @Override
                            public GrossaFridayNumbersAndRetailerDetails call(List<RetailerMapDetailsDTO> retailerMapDetailsDTOS) {
                                // Reads the stored full list, since the stream itself carried only
                                // reserved entries; with no reserved entries, toList emits an
                                // empty list and this stage still runs.
                                int available = countAvailable(grossaFridayNumbers);
                                return new GrossaFridayNumbersAndRetailerDetails(retailerMapDetailsDTOS, grossaFridayNumbers, available, formatRetailerArray(grossaFridayNumbers));
                            }
                        }).flatMap(new Func1<GrossaFridayNumbersAndRetailerDetails, Observable<GrossaFridayNumbersAndRetailerDetails>>() {
                            @Override
                            public Observable<GrossaFridayNumbersAndRetailerDetails> call(GrossaFridayNumbersAndRetailerDetails grossaFridayNumbersAndRetailerDetails) {

                                //we need to query grossa friday details to get the price
                                return Observable.zip(apiGrossa.getGrossaFridayDetails(), Observable.just(grossaFridayNumbersAndRetailerDetails), new Func2<LaGrossaDetailsDTO, GrossaFridayNumbersAndRetailerDetails, GrossaFridayNumbersAndRetailerDetails>() {
                                    @Override
                                    public GrossaFridayNumbersAndRetailerDetails call(LaGrossaDetailsDTO laGrossaDetailsDTO, GrossaFridayNumbersAndRetailerDetails joinedDTO) {
                                        // Friday details carry the price under gameProperties,
                                        // unlike the regular details used in findNumber.
                                        joinedDTO.setPricePerTicket(laGrossaDetailsDTO.gameProperties.pricePerTicket);
                                        return joinedDTO;
                                    }
                                });

                            }
                        })

                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }

    /**
     * Same pattern as getGrossaDetails, but fetches the Friday game's details.
     */
    @Override
    public Task getGrossaFridayDetails(GrossaDetailsListener listener) {
        return new TaskImp(
                apiGrossa.getGrossaFridayDetails()
                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }

    /**
     * Emits the list of Friday draws still open, found by parsing each draw's ISO-8601 offset
     * timestamps and comparing them with the current time.
     */
    @Override
    public Task getActiveDrawsForGrossaFriday(ActiveDrawsGrossaFridayListener listener) {
        return new TaskImp(
                apiGrossa.activeDrawsWithProperties(Utils.appName(Games.GROSSA_FRIDAY), Utils.gameID(Games.GROSSA_FRIDAY))
                        .flatMap(Observable::from)
                        .filter(activeDrawWithProperties -> {
                            OffsetDateTime drawing = OffsetDateTime.parse(activeDrawWithProperties.draw.drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                            OffsetDateTime closing = OffsetDateTime.parse(activeDrawWithProperties.draw.closing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);

                            // Both times must lie in the future, and now is read separately for
                            // each comparison. Example: at 11:00+02:00, a draw closing at
                            // 10:00+02:00 and drawing at 12:00+02:00 is dropped because its
                            // closing time has passed.
                            return closing.isAfter(OffsetDateTime.now()) && drawing.isAfter(OffsetDateTime.now());
                        })
                        .toList()
                        .subscribeOn(schedulers.newThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }

    /**
     * Counts reserved numbers per retailer into RetailerDTO entries, putting the count in the
     * second constructor argument. Matching an existing entry relies on RetailerDTO equality
     * through contains and indexOf.
     */
    private FindNumberDTO.RetailerDTO[] formatRetailerArray(List<GrossaFridayFindNumbersDTO> grossaFridayNumbers) {
        List<FindNumberDTO.RetailerDTO> result = new ArrayList<>();
        List<GrossaFridayFindNumbersDTO> filteredNumbers = new ArrayList<>();
        for (GrossaFridayFindNumbersDTO grossaNumber: grossaFridayNumbers) {
            if(grossaNumber.status.equalsIgnoreCase("RESERVED")){
                filteredNumbers.add(grossaNumber);
            }
        }
        // With no reserved numbers, the method returns an empty array, not null.
        if(filteredNumbers.isEmpty())return new FindNumberDTO.RetailerDTO[0];

        for (GrossaFridayFindNumbersDTO grossaFridayFindNumbersDTO : filteredNumbers) {
            String[] retailerId;
            retailerId = grossaFridayFindNumbersDTO.reservedBy.split("-");

            //create a Retailer object from data
            FindNumberDTO.RetailerDTO tempRetailerDTO = new FindNumberDTO.RetailerDTO(retailerId[1], 1);

            //check if result array contains the created object
            //if result already contains a retailer
            if (result.contains(tempRetailerDTO)) {
                //find retailer position
                int index = result.indexOf(tempRetailerDTO);
                // The stored entry is replaced by a new one carrying its count plus one, rather
                // than changed in place.
                FindNumberDTO.RetailerDTO retailerFormResult = result.get(index);

                //create an updated tempRetailer

                FindNumberDTO.RetailerDTO updatedTempRetailerDTO = new FindNumberDTO.RetailerDTO(retailerId[1], retailerFormResult.availablePhysicalTickets + 1);

                //update the corresponding object
                result.remove(index);//remove not updated
                // The updated entry goes to the end of the list, so order follows the latest
                // increment. Example: reservers R-5, R-7, R-5 give [7 with 1, 5 with 2] when
                // entries with the same id compare equal.
                result.add(updatedTempRetailerDTO);
            } else {
                result.add(tempRetailerDTO);
            }

        }
        return result.toArray(new FindNumberDTO.RetailerDTO[result.size()]);
    }

    /**
     * Counts entries whose status is AVAILABLE, ignoring case; for example, statuses AVAILABLE,
     * RESERVED, available give 2.
     */
    private int countAvailable(List<GrossaFridayFindNumbersDTO> grossaFridayNumbers){

        int counter = 0;
        for (GrossaFridayFindNumbersDTO grossaNumber: grossaFridayNumbers) {
            if(grossaNumber.status.equalsIgnoreCase("AVAILABLE")){
                counter++;
            }
        }

        return counter;
    }

}
