/*
 * Checks the default behaviour of ImageConverter's file-based generate overload and its list-file
 * extensions, using a stub converter. The stub always writes the same three bytes and reports a
 * chosen validity. Each test gets a fresh temporary folder from the JUnit rule as its output
 * folder.
 */
package com.bravetor.tool.ui.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the default methods of {@link ImageConverter}.
 */
public class ImageConverterTest {

	private static final byte[] CONTENT = { 1, 2, 3 };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Builds a stub whose stream-based generate returns the given flag, so one stub covers both
	 * the valid and the invalid outcome.
	 */
	private static ImageConverter converter(final boolean valid) {
		return new ImageConverter() {

			@Override
			public String getOutputFileExtension() {
				return ".bin";
			}

			@Override
			public boolean generate(final Image image, final OutputStream outputFile) throws IOException {
				// The bytes are written even when the result is invalid, so the deletion test
				// shows a file that was written and then removed, not one that was never created.
				outputFile.write(CONTENT);
				return valid;
			}
		};
	}

	@Test
	public void generateWritesFileUnderOutputFolder() throws IOException {
		File outputDir = this.folder.getRoot();
		// Makes the subfolder beforehand so the output path "icons/a.png.bin" has an existing
		// parent.
		new File(outputDir, "icons").mkdir();
		ImageConverter.OutputFile output = converter(true).generate(new Image("icons/a.png"), outputDir);
		// The expected path is the image path with the converter's extension appended:
		// "icons/a.png" plus ".bin".
		assertEquals("icons/a.png.bin", output.getRelativePath());
		assertEquals(ImageConverter.OutputFileType.RESOURCE, output.getType());
		assertArrayEquals(CONTENT, Files.readAllBytes(new File(outputDir, "icons/a.png.bin").toPath()));
	}

	@Test
	public void invalidGenerationReturnsNullAndDeletesFile() throws IOException {
		File outputDir = this.folder.getRoot();
		assertNull(converter(false).generate(new Image("a.png"), outputDir));
		assertFalse(new File(outputDir, "a.png.bin").exists());
	}

	@Test
	public void listFileExtensionsIsEmptyByDefault() {
		assertEquals(0, converter(true).getListFileExtensions().length);
	}
}
