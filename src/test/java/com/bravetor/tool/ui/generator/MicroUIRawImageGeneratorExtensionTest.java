/*
 * Checks that a minimal extension, which implements only the four required methods, inherits
 * defaults that leave data untouched: no header, no row padding and no colour change.
 */
package com.bravetor.tool.ui.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Tests the default methods of {@link MicroUIRawImageGeneratorExtension}.
 */
public class MicroUIRawImageGeneratorExtensionTest {

	@Test
	public void defaultsKeepHeaderStrideAndColour() {
		MicroUIRawImageGeneratorExtension extension = new MicroUIRawImageGeneratorExtension() {

			@Override
			public boolean canRead(final Image image) {
				return true;
			}

			@Override
			public int getWidth() {
				return 1;
			}

			@Override
			public int getHeight() {
				return 1;
			}

			@Override
			public int get(final int x, final int y) {
				return 0;
			}
		};
		assertNull(extension.getOptionalHeader());
		// A stride equal to the row size in bytes means no padding bytes follow each row.
		assertEquals(12, extension.getStride(12));
		// The alpha byte 0x80 is neither fully opaque nor transparent, so an unchanged result
		// shows all four channels pass through as they are.
		assertEquals(0x80123456, extension.convertARGBColorToDisplayColor(0x80123456));
	}
}
