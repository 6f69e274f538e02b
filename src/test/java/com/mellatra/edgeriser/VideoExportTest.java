/*
 * Drives the video export channel the way Dart does: begin opens an export to a path at a given
 * size and frame rate, frame appends one RGBA frame, finish completes the file and cancel drops
 * it. Replies come from the export thread, so every call goes through a helper that blocks on a
 * latch until the reply callback runs. The tests also fix the error codes: bad_args for an
 * unusable size, path or frame length, and no_job for frame or finish with no export running.
 */
package com.mellatra.edgeriser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CallReply;

/** edgeriser/video_export as Dart calls it: begin, frames, finish, cancel and their errors. */
public class VideoExportTest extends AppHost {
    private static final String CHANNEL = "edgeriser/video_export";
    /**
     * Each frame is SIZE by SIZE pixels of four bytes, 16 * 16 * 4 = 1024 bytes.
     */
    private static final int SIZE = 16;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Calls the channel and waits for the answer, which comes from the export thread. */
    private CallReply export(String method, Object args) throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        CallReply reply = dart.call(CHANNEL, method, args, r -> answered.countDown());
        // The ten-second limit turns a reply that never comes into a named failure rather than a
        // hung test.
        assertTrue(method + " was not answered", answered.await(10, TimeUnit.SECONDS));
        // The callback has already counted down, so the reply's state is settled when it is
        // returned.
        return reply;
    }

    private static HashMap<String, Object> args(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments alternate key then value; a trailing key with no value makes keysAndValues[i +
        // 1] throw.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private CallReply begin(File file, int width, int height) throws InterruptedException {
        // Every begin uses 10 fps; only the path and size vary between tests.
        return export("begin", args("path", file.getPath(), "width", width, "height", height, "fps", 10));
    }

    private static byte[] frame(int shade) {
        byte[] rgba = new byte[SIZE * SIZE * 4];
        // Every fourth byte is alpha, set to 255; the others are shade + i cast to byte and so
        // wrap: with shade 40, byte 300 gets 340, stored as 84.
        for (int i = 0; i < rgba.length; i++) rgba[i] = (byte) (i % 4 == 3 ? 255 : shade + i);
        return rgba;
    }

    @Test
    public void exportWritesTheFramesToTheFile() throws Exception {
        File file = new File(tmp.getRoot(), "clip.mp4");
        assertEquals(CallReply.State.SUCCESS, begin(file, SIZE, SIZE).state);
        for (int i = 0; i < 5; i++) {
            // The shades 0, 40, 80, 120 and 160 make each of the five frames different.
            assertEquals(CallReply.State.SUCCESS, export("frame", args("rgba", frame(i * 40))).state);
        }
        assertEquals(CallReply.State.SUCCESS, export("finish", null).state);
        assertTrue(file.exists());
        assertTrue(file.length() > 0);
        // Finish ends the job, so a later frame answers no_job.
        assertEquals("no_job", export("frame", args("rgba", frame(0))).errorCode);
    }

    @Test
    public void cancelDropsTheRunningExport() throws Exception {
        File file = new File(tmp.getRoot(), "dropped.mp4");
        begin(file, SIZE, SIZE);
        export("frame", args("rgba", frame(0)));
        assertEquals(CallReply.State.SUCCESS, export("cancel", null).state);
        // Cancel removes the partly written file as well as the job.
        assertFalse(file.exists());
        assertEquals("no_job", export("finish", null).errorCode);
    }

    @Test
    public void badSizesOrPathAnswerBadArgs() throws Exception {
        File file = new File(tmp.getRoot(), "bad.mp4");
        // A width of 17 is refused, while 16 by 16 is accepted.
        assertEquals("bad_args", begin(file, SIZE + 1, SIZE).errorCode);
        // A begin without a path answers bad_args too.
        assertEquals("bad_args", export("begin", args("width", SIZE, "height", SIZE)).errorCode);
        // A path whose parent directories do not exist is refused.
        assertEquals("bad_args", begin(new File(tmp.getRoot(), "missing/dir/clip.mp4"), SIZE, SIZE).errorCode);
        begin(file, SIZE, SIZE);
        // After a valid begin, a frame of SIZE * 4 = 64 bytes instead of 1024 answers bad_args.
        assertEquals("bad_args", export("frame", args("rgba", new byte[SIZE * 4])).errorCode);
    }

    @Test
    public void framesAndFinishWithoutAnExportAnswerNoJob() throws Exception {
        assertEquals("no_job", export("frame", args("rgba", frame(0))).errorCode);
        assertEquals("no_job", export("finish", null).errorCode);
        // With no job, no_job is the answer even though rgba is missing.
        assertEquals("no_job", export("frame", args()).errorCode);
    }
}
