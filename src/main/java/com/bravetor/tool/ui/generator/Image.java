package com.bravetor.tool.ui.generator;

/**
 * A source image to convert.
 *
 */
public class Image {

	private final String relativePath;

	/**
	 * Creates an image.
	 *
	 * @param relativePath
	 *            the path of the source image, relative to the source folder.
	 */
	public Image(final String relativePath) {
		this.relativePath = relativePath;
	}

	/**
	 * Gets the relative path of the source image.
	 *
	 * @return the relative path.
	 */
	public String getRelativePath() {
		return this.relativePath;
	}
}
