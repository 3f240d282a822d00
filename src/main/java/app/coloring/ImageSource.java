package app.coloring;

/**
 * Where a picture comes from: a PreloadedAsset (a drawing from the assets, or the blank board) or a
 * DeviceImageSource (a picture picked on the device).
 */
public interface ImageSource {
}
