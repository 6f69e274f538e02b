package com.mellatra.edgeriser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChannelRegistrarTwo;
import unnamed.ResultCallback2;

/** The video export channel as Dart calls it: begin, frames, finish, cancel and their errors. */
@RunWith(RobolectricTestRunner.class)
public class VideoExportTest {
    private static final String CHANNEL = "edgeriser/video_export";
    private static final int SIZE = 16;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DartMessenger dart;

    @Before
    public void setUp() {
        dart = new DartMessenger();
        new ChannelRegistrarTwo(dart);
    }

    /** Calls the channel and waits for the answer, which comes from the export thread. */
    private ResultCallback2 call(String method, Object args) throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        ResultCallback2 reply = dart.call(CHANNEL, method, args, r -> answered.countDown());
        assertTrue(method + " was not answered", answered.await(10, TimeUnit.SECONDS));
        return reply;
    }

    private static HashMap<String, Object> args(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private ResultCallback2 begin(File file, int width, int height) throws InterruptedException {
        return call("begin", args("path", file.getPath(), "width", width, "height", height, "fps", 10));
    }

    private static byte[] frame(int shade) {
        byte[] rgba = new byte[SIZE * SIZE * 4];
        for (int i = 0; i < rgba.length; i++) rgba[i] = (byte) (i % 4 == 3 ? 255 : shade + i);
        return rgba;
    }

    @Test
    public void exportWritesTheFramesToTheFile() throws Exception {
        File file = new File(tmp.getRoot(), "clip.mp4");
        assertEquals(ResultCallback2.State.SUCCESS, begin(file, SIZE, SIZE).state);
        for (int i = 0; i < 5; i++) {
            assertEquals(ResultCallback2.State.SUCCESS, call("frame", args("rgba", frame(i * 40))).state);
        }
        assertEquals(ResultCallback2.State.SUCCESS, call("finish", null).state);
        assertTrue(file.exists());
        assertTrue(file.length() > 0);
        assertEquals("no_job", call("frame", args("rgba", frame(0))).errorCode);
    }

    @Test
    public void cancelDropsTheRunningExport() throws Exception {
        File file = new File(tmp.getRoot(), "dropped.mp4");
        begin(file, SIZE, SIZE);
        call("frame", args("rgba", frame(0)));
        assertEquals(ResultCallback2.State.SUCCESS, call("cancel", null).state);
        assertFalse(file.exists());
        assertEquals("no_job", call("finish", null).errorCode);
    }

    @Test
    public void badSizesOrPathAnswerBadArgs() throws Exception {
        File file = new File(tmp.getRoot(), "bad.mp4");
        assertEquals("bad_args", begin(file, SIZE + 1, SIZE).errorCode);
        assertEquals("bad_args", call("begin", args("width", SIZE, "height", SIZE)).errorCode);
        assertEquals("bad_args", begin(new File(tmp.getRoot(), "missing/dir/clip.mp4"), SIZE, SIZE).errorCode);
        begin(file, SIZE, SIZE);
        assertEquals("bad_args", call("frame", args("rgba", new byte[SIZE * 4])).errorCode);
    }

    @Test
    public void framesAndFinishWithoutAnExportAnswerNoJob() throws Exception {
        assertEquals("no_job", call("frame", args("rgba", frame(0))).errorCode);
        assertEquals("no_job", call("finish", null).errorCode);
        assertEquals("no_job", call("frame", args()).errorCode);
    }
}
