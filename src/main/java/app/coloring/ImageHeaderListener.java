/*
 * Decoder callback that runs once the image header is known. It picks a sample size from the full
 * width and height, applies it only when it is above 1 (a sample size of 2 turns a 4000x3000 image
 * into about 2000x1500), and then calls two ImageDecoderConfig helpers on the decoder for every
 * image.
 */
package app.coloring;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        m9.k_2.e(imageDecoder, "decoder");
        m9.k_2.e(imageInfo, "info");
        m9.k_2.e(source, "<unused var>");
        // The size read here is the full encoded size, before any sampling.
        int sampleSize = BitmapUtilsKt.calculateInSampleSize(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        if (sampleSize > 1) {
            imageDecoder.setTargetSampleSize(sampleSize);
        }
        ImageDecoderConfig.setSoftwareAllocator(imageDecoder);
        ImageDecoderConfig.setMutableRequired(imageDecoder);
    }
}
