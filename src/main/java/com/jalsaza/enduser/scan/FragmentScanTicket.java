/*
 * Screen that streams the back camera into a preview and decodes QR codes from its frames. A
 * recognised ticket goes to the presenter, which answers through the ScanTicketView methods; these
 * open dialogs through the host FragmentController. onCreateView sets up the scanner, injection
 * and preview before starting the camera, and startCameraSource asks for camera permission first,
 * resuming from the permission callback. The detectingEnabled flag gates every frame: it is
 * cleared once a code is accepted or rejected, set again in onResume and cleared in onStop.
 * onDestroyView releases the camera binding, the analysis thread and the scanner.
 */
package com.jalsaza.enduser.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.PermissionRequestFineLocation;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.scan.api.ScanDTO;
import com.jalsaza.enduser.utils.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class FragmentScanTicket extends Fragment implements
        FragmentBackStackResurrectionDelegate, TopLevelFragment, ScanTicketView {

    public static final String TAG = "FragmentScanTicket";

    @Inject
    ScanTicketPresenter presenter;

    private LinearLayout view;
    private PreviewView cameraView;
    /**
     * The main thread writes this flag and the analysis thread reads it, hence volatile.
     */
    private volatile boolean detectingEnabled = true;
    /**
     * Prevents a second permission prompt while one is showing, because both onCreateView and
     * onResume reach startCameraSource.
     */
    private boolean permissionRequestPending;
    private ObjectMapper mapper;
    private ProcessCameraProvider cameraProvider;
    private ImageAnalysis imageAnalysis;
    private ExecutorService cameraExecutor;
    private BarcodeScanner barcodeScanner;
    /**
     * The host activity must implement FragmentController, since every dialog and navigation goes
     * through it.
     */
    private FragmentController controller;

    public FragmentScanTicket() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (LinearLayout) inflater.inflate(R.layout.scan_fragment_layout, container, false);
        mapper = new ObjectMapper();
        // The scanner and the injected presenter must exist before the camera starts, because the
        // analyzer uses both.
        initBarcodeDetector();
        InjectorHelper.inject(this);
        controller = (FragmentController) getActivity();

        // initCameraView adds the preview into the inflated layout, so it has to run after the
        // inflate above.
        initCameraView();
        createAndStartCameraSource();
        return view;
    }

    public void createAndStartCameraSource() {
        // The executor is created once per view. onDestroyView shuts it down and sets it to null,
        // so a recreated view gets a new thread.
        if (cameraExecutor == null) {
            cameraExecutor = Executors.newSingleThreadExecutor();
        }
        startCameraSource();
    }

    public void startCameraSource() {
        // Without permission, the request is launched at most once and this call returns.
        // requestCameraPermission calls back here once permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequestPending) {
                permissionRequestPending = true;
                requestCameraPermission.launch(Manifest.permission.CAMERA);
            }
            return;
        }

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(requireContext());
        // Setup runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(cameraView.getSurfaceProvider());

                // Keep-only-latest drops frames that arrive while one is being analysed. The next
                // frame is delivered only after the current ImageProxy is closed, which is why
                // every path below closes it. YUV_420_888 is a format InputImage.fromMediaImage
                // accepts.
                imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                        .build();

                imageAnalysis.setAnalyzer(cameraExecutor, imageProxy -> {
                    // A frame is closed at once when scanning is disabled or it has no image,
                    // which frees the pipeline for the next frame.
                    if (!detectingEnabled || imageProxy.getImage() == null) {
                        imageProxy.close();
                        return;
                    }

                    // Passing the rotation lets the scanner read codes in a frame that is turned
                    // sideways.
                    InputImage image = InputImage.fromMediaImage(
                            imageProxy.getImage(),
                            imageProxy.getImageInfo().getRotationDegrees());

                    barcodeScanner.process(image)
                            .addOnSuccessListener(barcodes -> {
                                try {
                                    // No code was found in this frame; the finally block closes it
                                    // and scanning continues.
                                    if (barcodes == null || barcodes.isEmpty()) {
                                        return;
                                    }

                                    // Only the first detected code is used, and its raw text must
                                    // be JSON that maps to ScanDTO.
                                    String rawValue = barcodes.get(0).getRawValue();
                                    try {
                                        ScanDTO scanDTO = mapper.readValue(rawValue, ScanDTO.class);
                                        // A ticket for which Utils finds no app name is treated as
                                        // unsupported.
                                        if (Utils.getAppnameFromSerialId(scanDTO) == null) {
                                            // Detecting is switched off before finally closes the
                                            // frame. The next frame therefore already sees the
                                            // flag cleared, so one code leads to a single dialog
                                            // or a single presenter call.
                                            disableDetecting();
                                            Utils.postDelayed(() -> showDialogError(
                                                    R.string.qr_code_not_supported,
                                                    R.string.error_message), 0);
                                        } else {
                                            disableDetecting();
                                            presenter.checkTicket(scanDTO);
                                        }
                                    } catch (Exception e) {
                                        // Any exception, whether from bad JSON or from the
                                        // app-name lookup, ends scanning with the same
                                        // unsupported-code dialog as above.
                                        Logger.e(TAG, "error:", e, false);
                                        disableDetecting();
                                        Utils.postDelayed(() -> showDialogError(
                                                R.string.qr_code_not_supported,
                                                R.string.error_message), 0);
                                    }
                                } finally {
                                    imageProxy.close();
                                }
                            })
                            .addOnFailureListener(e -> {
                                // A scanner failure leaves detecting on, so the next frame is
                                // tried.
                                Log.e(TAG, "scanner failure", e);
                                imageProxy.close();
                            });
                });

                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();

                // Removing earlier use cases first lets this method run again from onResume or
                // from the permission callback without binding the camera twice.
                cameraProvider.unbindAll();
                // The camera is bound to the fragment's lifecycle, so it stops and restarts with
                // the fragment.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
            } catch (Exception e) {
                // Any failure while getting the provider or binding the camera shows the error
                // dialog, whose callback closes this screen.
                Log.e(TAG, "Camera start failed", e);
                showDialogError(R.string.qr_code_not_supported, R.string.error_message);
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Set up as a field initialiser because result launchers must be registered before the
     * fragment is started.
     */
    private final ActivityResultLauncher<String> requestCameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // Clearing the flag allows a new prompt after this answer.
                permissionRequestPending = false;
                // When permission is granted, camera setup is tried again; a denial shows the
                // error dialog, which closes the screen.
                if (granted) {
                    startCameraSource();
                } else {
                    showDialogError(R.string.qr_code_not_supported, R.string.error_message);
                }
            });


    private void initBarcodeDetector() {
        // Restricting the scanner to QR codes keeps other barcode formats out of the JSON parse.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build();
        barcodeScanner = BarcodeScanning.getClient(options);
    }

    private void initCameraView() {
        // The preview is created in code and stretched to fill the inflated LinearLayout.
        cameraView = new PreviewView(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        cameraView.setLayoutParams(params);
        view.addView(cameraView);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        FragmentController fragmentController = (FragmentController) getActivity();
        // Restores the upper-cased scan title when this screen comes back from the back stack.
        fragmentController.setNavigationTitle(getResources().getString(
                R.string.scan_qr_code).toUpperCase());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each release below checks for null and then sets its field to null, so a later
        // onCreateView and camera start rebuild what they need.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
        if (cameraExecutor != null) {
            // shutdown lets a running analysis finish but accepts no new work.
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }
        if (barcodeScanner != null) {
            barcodeScanner.close();
            barcodeScanner = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns scanning back on when the screen returns after a dialog or another screen stopped
        // it.
        enableDetecting();
        startCameraSource();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Frames that arrive while the screen is stopped are dropped without being read.
        disableDetecting();
    }

    @Override
    public void enableDetecting() {
        detectingEnabled = true;
    }

    @Override
    public void disableDetecting() {
        detectingEnabled = false;
    }

    @Override
    public void showDialogDrawNotHappend(String drawTime) {
        Logger.d(TAG, "DRAW TIME = " + drawTime); //$NON-NLS-1$
        // Confirming the draw-not-happened dialog navigates to the overview screen.
        controller.getDialogManager().drawNotHappendDialog(drawTime,
                () -> controller.navigateTo(new FragmentAction(
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        true)));
    }

    @Override
    public void showDialogHasPrize(double prize) {
        Logger.d(TAG, "PRIZE = " + prize); //$NON-NLS-1$

        // Prizes above this amount get the big-prize dialog
        if (prize <= 99999.0) {
            // For example, a prize of 99999.0 gets the normal dialog, while 99999.01 gets the
            // big-prize dialog.
            showNormalTicketDialog(prize);
        } else {
            showTicketWithBigPrizeDialog(prize);
        }
    }

    public void showNormalTicketDialog(double prize) {
        // The first callback navigates to the overview. The second asks for fine location
        // permission and opens the store locator only if permission is granted; otherwise nothing
        // happens.
        controller.getDialogManager().wonNormalTicketDialog(
                Utils.formatWithDecimals(prize),
                () -> controller.navigateTo(new FragmentAction(
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        true)),
                () -> controller.requestPermission(new PermissionRequestFineLocation() {

                    @Override
                    public void permissionResult(boolean isPermissionGranted) {
                        if (isPermissionGranted) {
                            navigateToStoreLocator();
                        }
                    }
                })
        );
    }

    public void showTicketWithBigPrizeDialog(double prize) {
        // Works like the normal dialog, except that a granted location permission opens the
        // lottery office screen instead of the store locator.
        controller.getDialogManager().wonTicketWithBigPrizeDialog(
                Utils.formatWithDecimals(prize),
                () -> controller.navigateTo(new FragmentAction(
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        true)),
                () -> controller.requestPermission(new PermissionRequestFineLocation() {

                    @Override
                    public void permissionResult(boolean isPermissionGranted) {
                        if (isPermissionGranted) {
                            navigateToStoreLocatorAndShowMainLotteryOffice();
                        }
                    }
                })
        );
    }

    public void navigateToStoreLocatorAndShowMainLotteryOffice() {
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice",
                "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice",
                "com.jalsaza.enduser.gmaps.lotteryoffice.FragmentLotteryOffice",
                true
        ));
    }

    public void navigateToStoreLocator() {
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator",
                "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator",
                "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator",
                true
        ));
    }

    @Override
    public void showDialogHasNoPrize() {
        // Each dialog from here down closes this fragment when its callback runs.
        controller.getDialogManager().betterLuckDialog(
                () -> controller.closeFragment(FragmentScanTicket.this)
        );
    }

    @Override
    public void showDialogError(int messageId, int titleId) {
        // The argument order swaps here because the manager takes the title first. The scan errors
        // above therefore show qr_code_not_supported as the message under an error_message title.
        controller.getDialogManager().errorDialog(titleId, messageId,
                () -> controller.closeFragment(FragmentScanTicket.this)
        );
    }

    @Override
    public void showDialogInfo(int messageId, int titleId) {
        controller.getDialogManager().scanInfoDialog(titleId, messageId,
                () -> controller.closeFragment(FragmentScanTicket.this)
        );
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}
