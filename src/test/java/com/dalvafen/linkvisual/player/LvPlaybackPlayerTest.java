/*
 * Exercises LvPlaybackPlayer against a MonitorDevice under Robolectric. Each test builds a fresh
 * player bound to a JAGLSurfaceView in a started Activity and logs every frame, error and
 * first-frame callback as text in mHeard. Assertions check that log, the player's return values,
 * and the VodPlayer and JARenderHelper it holds. Playback is driven by property maps passed to
 * onPropertyChanged, and link changes by dispatchConnectChanged. Callbacks posted to the main
 * looper arrive only when it is idled, so tests idle it before asserting.
 */
package com.dalvafen.linkvisual.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.video.player.VodPlayer;
import com.app.jagles.player.JARenderHelper;
import com.app.jagles.view.JAGLSurfaceView;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.event.EventProperty;
import com.dalvafen.bussiness.listener.RecordCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LvPlaybackPlayerTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private final MonitorDevice mDevice = new MonitorDevice();
    private final List<String> mHeard = new ArrayList<>();
    private JAGLSurfaceView mView;
    private LvPlaybackPlayer mPlayer;
    private JARenderHelper mRender;

    @Before
    public void setUp() {
        mDevice.getOptions().setTimezone(800);
        // The VodPlayer is expected to report this iotId, taken from the device's third-party
        // properties.
        mDevice.getProperty().getThirdProperty().put("iotId", "iot-1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mView = new JAGLSurfaceView(activity);
        activity.setContentView(mView);
        mPlayer = new LvPlaybackPlayer(mDevice);
        // The cast holds because bindSurfaceView returns the player's render helper; the same
        // object is later checked against getCurrentRender and is shared with a second player on
        // the same view.
        mRender = (JARenderHelper) mPlayer.bindSurfaceView(mView);
        // Each listener appends a tagged string, so a test can check both that a callback ran and
        // with which values, e.g. "error -10 0" for error -10 on channel 0.
        mPlayer.setFrameResultListener((timeStamp, width, height) -> mHeard.add("frame " + timeStamp));
        mPlayer.setOnPlayErrorListener((device, error, channel) -> mHeard.add("error " + error + " " + channel));
        mPlayer.setOnRenderedFirstFrameListener((device, channel) -> mHeard.add("first frame"));
    }

    /**
     * Starts the player, then sets playback time 90000 and playback state true; the VodPlayer is
     * read by reflection from the private field "player", so renaming it breaks every caller.
     * Idling a simulated second lets the posted frame and first-frame callbacks run.
     */
    private VodPlayer play() {
        assertTrue(mPlayer.start());
        Map<String, Object> properties = new HashMap<>();
        properties.put("PROP_PLAYBACK_TIME", 90000);
        properties.put("PROP_PLAYBACK_STATE", true);
        mPlayer.onPropertyChanged(properties);
        VodPlayer vod = ReflectionHelpers.getField(mPlayer, "player");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return vod;
    }

    @Test
    public void playingAsksForTheDaysWindowAndRendersItsFrames() {
        VodPlayer vod = play();

        assertEquals("iot-1", vod.getIotId());
        // The window spans 143999 − 57600 = 86399 seconds, one day less a second, and the logged
        // frame timestamp 90000000 is the playback time 90000 times 1000.
        assertEquals(57600, vod.getStartTime());
        assertEquals(143999, vod.getEndTime());
        assertEquals(3600000, vod.getBeginTime());
        assertTrue(mPlayer.isPlaying(0));
        // After a second of idle time the render is no longer loading and holds a last frame,
        // which the capture test compares with the snapshot file.
        assertFalse(mRender.isLoading(0));
        assertNotNull(mRender.getLastFrame());
        assertTrue(mHeard.contains("first frame"));
        assertTrue(mHeard.contains("frame 90000000"));
        assertSame(mRender, mPlayer.getCurrentRender());
    }

    @Test
    public void pauseResumeAndStopReachThePlayer() {
        VodPlayer vod = play();

        // Each of pause, resume and stop returns true only when it changes state and false when
        // repeated; the asserted VodPlayer state is 4 after pause and after stop, and 3 after
        // resume.
        assertTrue(mPlayer.pause());
        assertFalse(mPlayer.pause());
        assertEquals(4, vod.getPlayState());
        assertTrue(mPlayer.resume());
        assertFalse(mPlayer.resume());
        assertEquals(3, vod.getPlayState());
        assertTrue(mPlayer.stop());
        assertFalse(mPlayer.stop());
        assertEquals(4, vod.getPlayState());
        assertFalse(mPlayer.isPlaying(0));
        // After a stop, start succeeds again, and a second start in a row is refused.
        assertTrue(mPlayer.start());
        assertFalse(mPlayer.start());
    }

    @Test
    public void anEventPicksAtMostFiveRecordsFromItsIndex() {
        List<EventProperty> records = mDevice.getCamera(0).getEvents().getAllRecords();
        // Eight records with values 0 to 7; picking index 2 selects the five records 2 to 6, while
        // index 6 yields only 6 and 7 because the list ends.
        for (int i = 0; i < 8; i++) {
            records.add(new EventProperty(i));
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("PROP_PLAYBACK_LOCAL_TIME", records.get(2));
        mPlayer.onPropertyChanged(properties);
        // events is read only once, so the second assertion passes only if the player refills this
        // same list in place.
        List<EventProperty> events = ReflectionHelpers.getField(mPlayer, "mEvents");
        assertEquals(records.subList(2, 7), events);

        properties.put("PROP_PLAYBACK_LOCAL_TIME", records.get(6));
        mPlayer.onPropertyChanged(properties);
        assertEquals(records.subList(6, 8), events);
    }

    @Test
    public void aCaptureReachesEveryCallbackAndARecordingReportsItsDurationAndPath() throws Exception {
        play();
        File snapshot = mFolder.newFile("snap.yuv");
        mPlayer.addCaptureCallback((success, quality, channel) -> mHeard.add("capture " + success + quality + channel));
        mPlayer.addCaptureCallback((success, quality, channel) -> mHeard.add("second capture " + success));
        // The logged "capture true20" is success true, quality 2 and channel 0 joined, so 2 is the
        // quality and 0 the channel; both registered callbacks must fire, and the file must hold
        // exactly the render's last frame.
        mPlayer.capture(snapshot.getPath(), 0, 2);
        assertTrue(mHeard.contains("capture true20"));
        assertTrue(mHeard.contains("second capture true"));
        assertArrayEquals(mRender.getLastFrame(), Files.readAllBytes(snapshot.toPath()));

        String path = new File(mFolder.getRoot(), "record.yuv").getPath();
        mPlayer.setRecordCallback(new RecordCallback() {
            @Override
            public void onRecording(int duration, int channel) {
                mHeard.add("recording " + duration);
            }

            @Override
            public void onRecordStart() {
                mHeard.add("record start");
            }

            @Override
            public void onRecordStop(String file, boolean autoStop) {
                mHeard.add("record stop " + file);
            }
        });
        mPlayer.startRecording(path, 0);
        assertTrue(mPlayer.isRecording(0));
        // Two simulated seconds of recording must report at least 1000, and the last onRecording
        // call carries the same duration the getter returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(mPlayer.getRecordingDuration(0) >= 1000);
        assertTrue(mHeard.contains("record start"));
        assertTrue(mHeard.contains("recording " + mPlayer.getRecordingDuration(0)));

        // Stopping reports the path last, leaves a non-empty file, resets the duration to -1, and
        // makes a repeated stop return false.
        assertTrue(mPlayer.stopRecording(0, false));
        assertEquals("record stop " + path, mHeard.get(mHeard.size() - 1));
        assertFalse(mPlayer.isRecording(0));
        assertEquals(-1, mPlayer.getRecordingDuration(0));
        assertTrue(new File(path).length() > 0);
        assertFalse(mPlayer.stopRecording(0, false));
    }

    @Test
    public void linkStatusSixPlaysAgainWithTheStreamStateAndStatusTwoReportsAnError() {
        VodPlayer vod = play();

        // With no stream state set, link status 6 leaves the VodPlayer at state 3; after
        // PROP_STREAM_STATE marks channel 0, the same status moves it to state 2 and shows
        // loading.
        mDevice.dispatchConnectChanged(6, 0);
        assertEquals(3, vod.getPlayState());
        Map<String, Object> properties = new HashMap<>();
        properties.put("PROP_STREAM_STATE", new boolean[]{true});
        mPlayer.onPropertyChanged(properties);
        mDevice.dispatchConnectChanged(6, 0);
        assertEquals(2, vod.getPlayState());
        assertTrue(mRender.isLoading(0));

        // Status 2 posts error -10 for channel 0 to the main looper, so the looper is idled before
        // the log is checked.
        mDevice.dispatchConnectChanged(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mHeard.contains("error -10 0"));
    }

    @Test
    public void releaseRunsOnceAndFreesTheSharedRenderHelper() {
        play();
        LvPlaybackPlayer second = new LvPlaybackPlayer(mDevice);
        // A second player bound to the same view gets the same render helper.
        assertSame(mRender, second.bindSurfaceView(mView));

        // shouldRelease turns false once release has run, and the second release call must not
        // fail.
        assertTrue(mPlayer.shouldRelease());
        mPlayer.release();
        assertFalse(mPlayer.shouldRelease());
        assertTrue(mRender.isReleased());
        mPlayer.release();

        LvPlaybackPlayer third = new LvPlaybackPlayer(mDevice);
        // A released helper is not handed out again, so a new player gets a fresh one.
        assertNotSame(mRender, third.bindSurfaceView(mView));
        int heard = mHeard.size();
        // Nothing more is logged: the released player's listeners stay silent, and the second
        // player has none of its own.
        second.stop();
        mDevice.dispatchConnectChanged(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(heard, mHeard.size());
    }
}
