// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit): scanners that decode with
// ZXing. A frame with no readable code gives an empty list, as ML Kit does.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int format : options.formats) {
            // Only FORMAT_QR_CODE is mapped, and every other format is dropped, though ML Kit
            // scans it.
            if (format == Barcode.FORMAT_QR_CODE) {
                formats.add(BarcodeFormat.QR_CODE);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new BarcodeScanner() {
            private volatile boolean closed;

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(),
                        image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                MultiFormatReader reader = new MultiFormatReader();
                reader.setHints(hints);
                try {
                    // At most one code comes back per frame, while ML Kit lists every code it
                    // finds, and the task is already complete when returned.
                    String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
                    return Tasks.forResult(Collections.singletonList(new Barcode(text)));
                } catch (ReaderException e) {
                    return Tasks.forResult(Collections.<Barcode>emptyList());
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
