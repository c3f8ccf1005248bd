/*
 * Mutable playback-style state: position, duration, buffering, volume, mute, readiness, bitrate
 * and related values, on top of the index, offset and step counters. CounterDefaults.advance
 * changes the volume through the getter and setter declared here.
 */
package app.progress;

public interface ProgressState extends ProgressCounters {
    int getBitrate();

    long getBufferedPosition();

    long getDuration();

    int getPlayCount();

    long getPosition();

    int getVolume();

    int getWidth();

    boolean isBuffering();

    boolean isMuted();

    boolean isPlaying();

    boolean isReady();

    void setBitrate(int value);

    void setBuffering(boolean value);

    void setBufferedPosition(long value);

    void setDuration(long value);

    void setFrameRate(int value);

    void setMuted(boolean value);

    void setPlayCount(int value);

    void setPosition(long value);

    void setReady(boolean value);

    void setVolume(int value);

    void setWidth(int value);
}
