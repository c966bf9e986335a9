package com.seldenor.videoprofile;

import java.util.Locale;

/**
 * Text for the trim screen: times as m:ss and sizes in KB or MB.
 */
public class VideoProfileUtils {
    public static String getMinuteSeconds(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatFileSize(long bytes) {
        if (bytes < 1024 * 1024) return String.format(Locale.ENGLISH, "%d KB", bytes / 1024);
        return String.format(Locale.ENGLISH, "%.1f MB", bytes / (1024f * 1024f));
    }
}
