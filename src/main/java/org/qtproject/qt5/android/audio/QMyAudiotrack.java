/*
 * Wraps one streaming AudioTrack for 16-bit stereo PCM, which callers create, play, feed through
 * write, then release.
 */
package org.qtproject.qt5.android.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class QMyAudiotrack {
	
	AudioTrack m_audioTrack;
	
	public QMyAudiotrack() {
		final int sampleRate = 22050;
		final int bufferSize = 4096;
		// Each stereo frame is two shorts, so 4096 bytes hold 1024 frames, about 46 ms at 22050
		// Hz.
		m_audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
	}
	
	boolean release() {
		try {
			m_audioTrack.release();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	void play() {
		try {
			m_audioTrack.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	int write(short [] audioData) {
		// Returns the count of shorts written, or a negative error code.
		return m_audioTrack.write(audioData, 0, audioData.length);
	}
}
