package standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * For tests: the stand-in server with the ads a test writes, and waiting while the main looper runs.
 */
public final class Serving {
	private Serving() {
	}

	/** Serves ads on the port the ad library and the update check ask. */
	public static StandInServer start(File ads, int newestVersion) throws IOException {
		StandInServer server = new StandInServer(StandInServer.PORT, ads, newestVersion);
		server.start();
		return server;
	}

	/** Writes the ad for requests of type st, and a picture for it of width x height. */
	public static void ad(File ads, int st, String json, String picture, int width, int height) throws IOException {
		Files.writeString(new File(ads, "ad_" + st + ".json").toPath(), json);
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File(ads, picture));
	}

	public static boolean received(StandInServer server, String start) {
		synchronized (server.received) {
			return server.received.stream().anyMatch(line -> line.startsWith(start));
		}
	}

	/** Runs the main looper until done, for at most ten seconds. */
	public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}
}
