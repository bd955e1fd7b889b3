package com.bravetor.tool.ui.generator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Interface of a image format converter.
 *
 */
public interface ImageConverter {

	/**
	 * The type of a compiled resource.
	 */
	enum OutputFileType {
		/**
		 * The file is considered as a resource.
		 */
		RESOURCE,
		/**
		 * The file is immutable.
		 */
		IMMUTABLE,
		/**
		 * The file does not belong to any specific generic type.
		 */
		OTHER;
	}

	/**
	 * Gets the generated file extension.
	 *
	 * @return the generated file extension (should start with '.')
	 */
	String getOutputFileExtension();

	/**
	 * Generates an image using given image.
	 * When the generation succeeds, it should be put flush to the output stream from the image content.
	 * When it fails, the output file is deleted.
	 *
	 * @param image
	 *            the source image.
	 * @param outputDir
	 *            the directory in which the generated image file is created.
	 * @return the description of the output file, or <code>null</code> if the output file is not valid.
	 * @throws IOException
	 *             on error.
	 */
	default OutputFile generate(final Image image, final File outputDir) throws IOException {
		// The output name appends the extension to the whole source path, so "icons/a.png" with
		// ".bin" gives "icons/a.png.bin". Any subdirectories under outputDir must already exist.
		final String relativePath = image.getRelativePath() + getOutputFileExtension();
		final File file = new File(outputDir, relativePath);
		// Opening the stream creates or truncates the file before generation runs, so a failed
		// generation leaves a file that the cleanup below removes.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			if (generate(image, fos)) {
				fos.flush();
				return new OutputFile() {

					@Override
					public String getRelativePath() {
						return relativePath;
					}

					@Override
					public OutputFileType getType() {
						// This default always reports the generated file as a resource.
						return OutputFileType.RESOURCE;
					}
				};
			}
		}
		// Reached only when generation returns false, after the stream is closed. An exception
		// thrown by generation skips this delete and leaves the partial file.
		Files.delete(file.toPath());
		return null;
	}

	/**
	 * Generates an image using given image.
	 * When the generation succeeds, it should be put flush to the output stream from the image content.
	 *
	 * @param image
	 *            the source image.
	 * @param outputFile
	 *            the stream of the generated image file.
	 * @return <code>true</code> if the output file is valid, <code>false</code> else.
	 * @throws IOException
	 *             on error.
	 */
	boolean generate(final Image image, final OutputStream outputFile) throws IOException;

	/**
	 * The description of the generated output file.
	 *
	 */
	public interface OutputFile {

		/**
		 * Gets relative path of the generated output file.
		 *
		 * @return the relative path.
		 */
		String getRelativePath();

		/**
		 * The type of the generated file.
		 *
		 * @return the type of the generated file.
		 */
		OutputFileType getType();
	}

	/**
	 * Provides a list of extensions of files that can be parsed by this converter.
	 *
	 * @return a list of the extensions, or an empty list.
	 */
	default String[] getListFileExtensions() {
		// An empty array rather than null, so callers can iterate without a check.
		return new String[0];
	}

}
