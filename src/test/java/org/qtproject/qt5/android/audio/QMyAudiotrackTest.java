/*
 * Robolectric tests for QMyAudiotrack: they check its AudioTrack is set up for 22050 Hz stereo
 * 16-bit PCM, that play starts playback and writes go through, and that writes fail once it is
 * released. The shadow replaces the native short write so that no real audio device is needed.
 */
package org.qtproject.qt5.android.audio;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioTrack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QMyAudiotrackTest.ShadowOutput.class)
public class QMyAudiotrackTest {
	
	// Stands in for the audio output: it takes every sample it is given.
	@Implements(AudioTrack.class)
	public static class ShadowOutput extends ShadowAudioTrack {
		@Implementation
		protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
			// Reporting every short as written lets the test compare write's result directly with
			// the buffer length.
			return sizeInShorts;
		}
	}
	
	@Test
	public void playsPcm() {
		QMyAudiotrack track = new QMyAudiotrack();
		AudioTrack audioTrack = track.m_audioTrack;
		assertEquals(22050, audioTrack.getSampleRate());
		assertEquals(2, audioTrack.getChannelCount());
		assertEquals(AudioFormat.ENCODING_PCM_16BIT, audioTrack.getAudioFormat());
		track.play();
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, audioTrack.getPlayState());
		assertEquals(2048, track.write(new short[2048]));
	}
	
	@Test
	public void releases() {
		QMyAudiotrack track = new QMyAudiotrack();
		track.play();
		assertTrue(track.release());
		track.play();
		// Calling play again after release does not restore writing.
		assertEquals(AudioTrack.ERROR_INVALID_OPERATION, track.write(new short[4]));
	}
}
