/*
 * Stand-in for the image generator, the program outside this project that loads converters and
 * extensions: converts source images to raw files through the library's interfaces.
 */
import com.bravetor.tool.ui.generator.Image;
import com.bravetor.tool.ui.generator.ImageConverter;
import com.bravetor.tool.ui.generator.MicroUIRawImageGeneratorExtension;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

/**
 * Converts each IMAGE under SOURCE_DIR to a raw file under OUTPUT_DIR.
 */
public class RawImageExample {

	/**
	 * Reads source images with ImageIO.
	 */
	static class ImageIOExtension implements MicroUIRawImageGeneratorExtension {

		private final File sourceDir;
		private BufferedImage image;

		ImageIOExtension(final File sourceDir) {
			this.sourceDir = sourceDir;
		}

		@Override
		public boolean canRead(final Image image) {
			try {
				this.image = ImageIO.read(new File(this.sourceDir, image.getRelativePath()));
			} catch (IOException e) {
				this.image = null;
			}
			return this.image != null;
		}

		@Override
		public int getWidth() {
			return this.image.getWidth();
		}

		@Override
		public int getHeight() {
			return this.image.getHeight();
		}

		@Override
		public int get(final int x, final int y) {
			return this.image.getRGB(x, y);
		}
	}

	/**
	 * Writes the pixels an extension reads, 4 bytes each, most significant first.
	 */
	static class RawConverter implements ImageConverter {

		private final MicroUIRawImageGeneratorExtension extension;

		RawConverter(final MicroUIRawImageGeneratorExtension extension) {
			this.extension = extension;
		}

		@Override
		public String getOutputFileExtension() {
			return ".raw";
		}

		@Override
		public boolean generate(final Image image, final OutputStream outputFile) throws IOException {
			if (!this.extension.canRead(image)) {
				return false;
			}
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(outputFile));
			byte[] header = this.extension.getOptionalHeader();
			if (header != null) {
				out.write(header);
			}
			int width = this.extension.getWidth();
			int stride = this.extension.getStride(width * 4);
			for (int y = 0; y < this.extension.getHeight(); y++) {
				for (int x = 0; x < width; x++) {
					out.writeInt(this.extension.convertARGBColorToDisplayColor(this.extension.get(x, y)));
				}
				for (int i = width * 4; i < stride; i++) {
					out.write(0);
				}
			}
			out.flush();
			return true;
		}
	}

	/**
	 * Runs the conversion.
	 *
	 * @param args
	 *            SOURCE_DIR OUTPUT_DIR IMAGE...
	 * @throws IOException
	 *             on error.
	 */
	public static void main(final String[] args) throws IOException {
		File outputDir = new File(args[1]);
		ImageConverter converter = new RawConverter(new ImageIOExtension(new File(args[0])));
		for (int i = 2; i < args.length; i++) {
			new File(outputDir, args[i]).getParentFile().mkdirs();
			ImageConverter.OutputFile output = converter.generate(new Image(args[i]), outputDir);
			if (output == null) {
				System.out.println(args[i] + ": not converted");
			} else {
				long size = new File(outputDir, output.getRelativePath()).length();
				System.out.println(args[i] + " -> " + output.getRelativePath() + " (" + output.getType() + ", " + size + " bytes)");
			}
		}
	}
}
