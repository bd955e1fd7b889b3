package com.bravetor.tool.ui.generator;

/**
 * Interface for MicroUI raw image generator extensions.
 */
public interface MicroUIRawImageGeneratorExtension {

	/**
	 * Indicates whether the source image can be read by this extension.
	 *
	 * @param image
	 *            the source image to check.
	 * @return <code>true</code> if the source image can be read by this extension, <code>false</code> else.
	 */
	boolean canRead(Image image);

	/**
	 * Gets the width of the current image.
	 *
	 * @return the width of the current image.
	 */
	int getWidth();

	/**
	 * Gets the height of the current image.
	 *
	 * @return the height of the current image.
	 */
	int getHeight();

	/**
	 * Gets the ARGB8888 color of the pixel at the given position; the top-left corner is (0,0).
	 *
	 * @param x
	 *            the x coordinate (starts at 0).
	 * @param y
	 *            the y coordinate (starts at 0).
	 * @return the ARGB8888 color.
	 */
	int get(int x, int y);

	/**
	 * Gets the optional header.
	 *
	 * @return the optional header as a byte array, or <code>null</code> if the header is not required.
	 */
	default byte[] getOptionalHeader() {
		// Null tells the generator that no header is required.
		return null;
	}

	/**
	 * Gets the number of bytes between each line of an image.
	 *
	 * @param defaultStride
	 *            the default computed stride of an image.
	 * @return the stride number to set.
	 */
	default int getStride(int defaultStride) {
		// Returning the given value keeps the stride the generator computed. An override changes
		// the byte count between lines.
		return defaultStride;
	}

	/**
	 * Converts from ARGB8888 to a specific color format.
	 *
	 * @param argb8888Colour
	 *            the ARGB 8888 color to convert.
	 * @return the converted color.
	 */
	default int convertARGBColorToDisplayColor(int argb8888Colour) {
		// Identity by default, so pixels keep their ARGB8888 value unless an extension overrides
		// this.
		return argb8888Colour;
	}
}
