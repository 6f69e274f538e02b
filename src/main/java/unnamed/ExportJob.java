package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One running video export: an H.264 encoder fed with RGBA frames and an MP4 muxer writing to
 * path. Used only on the export thread.
 */
public final class ExportJob {
    /** The channel's error messages: "no export running" and "size or path wrong". */
    static final String NO_JOB_MESSAGE = "\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u5bfc\u51fa";
    static final String BAD_ARGS_MESSAGE = "\u5c3a\u5bf8\u6216\u8def\u5f84\u4e0d\u5bf9";
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final long TIMEOUT_US = 10_000L;
    /** How many empty polls are waited for a free input buffer or the end of the stream. */
    private static final int MAX_EMPTY_POLLS = 100;

    public final String path;
    public final int width;
    public final int height;
    public final int fps;
    private final MediaCodec codec;
    private final MediaMuxer muxer;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private int track = -1;
    private boolean muxerStarted;
    private long frameCount;

    /** Opens the encoder and the output file; throws when either can't be had. */
    public ExportJob(String path, int width, int height, int fps, int bitrate) throws IOException {
        this.path = path;
        this.width = width;
        this.height = height;
        this.fps = fps;
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec encoder = MediaCodec.createEncoderByType(MIME);
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            encoder.release();
            throw e;
        }
        this.codec = encoder;
    }

    /** Whether rgba holds exactly one frame of this job's size. */
    public boolean fits(byte[] rgba) {
        return rgba.length == width * height * 4;
    }

    /** Encodes one RGBA frame and writes what the encoder has ready. */
    public void encode(byte[] rgba) {
        byte[] yuv = toNv12(rgba, width, height);
        int index = takeInputBuffer();
        ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(yuv);
        codec.queueInputBuffer(index, 0, yuv.length, frameCount * 1_000_000L / fps, 0);
        frameCount++;
        drain(false);
    }

    /** Ends the stream, writes the rest and closes the file. */
    public void finish() {
        int index = takeInputBuffer();
        codec.queueInputBuffer(index, 0, 0, frameCount * 1_000_000L / fps, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        drain(true);
        codec.stop();
        codec.release();
        muxer.stop();
        muxer.release();
    }

    /** Drops the export: releases the encoder and the muxer and deletes the partial file. */
    public void abandon() {
        codec.release();
        try {
            muxer.release();
        } catch (RuntimeException ignored) {
            // A started muxer with no samples may refuse to stop; the file goes anyway.
        }
        new File(path).delete();
    }

    /** Waits for a free input buffer, writing out encoded ones meanwhile, as that frees them. */
    private int takeInputBuffer() {
        for (int polls = 0; polls < MAX_EMPTY_POLLS; polls++) {
            int index = codec.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                return index;
            }
            drain(false);
        }
        throw new IllegalStateException("encoder takes no input");
    }

    /**
     * Writes the encoder's ready output to the muxer. Without endOfStream it returns when nothing
     * more is ready; with it, when the end of the stream is written.
     */
    private void drain(boolean endOfStream) {
        int emptyPolls = 0;
        while (true) {
            int index = codec.dequeueOutputBuffer(info, endOfStream ? TIMEOUT_US : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
                if (++emptyPolls > MAX_EMPTY_POLLS) {
                    throw new IllegalStateException("encoder never ended the stream");
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer output = codec.getOutputBuffer(index);
                // Codec config data is already in the output format the muxer got.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerStarted) {
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    muxer.writeSampleData(track, output, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** RGBA to NV12 (YUV 4:2:0, one Y plane then interleaved U and V), BT.601 limited range. */
    static byte[] toNv12(byte[] rgba, int width, int height) {
        int frameSize = width * height;
        byte[] yuv = new byte[frameSize * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = (y * width + x) * 4;
                int r = rgba[p] & 0xff;
                int g = rgba[p + 1] & 0xff;
                int b = rgba[p + 2] & 0xff;
                yuv[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int uv = frameSize + (y / 2) * width + x;
                    yuv[uv] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uv + 1] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }
}
