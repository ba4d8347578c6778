/*
 * Pattern.matches must match the whole name, so cpu0 and cpu12 pass while cpufreq or cpuidle are
 * rejected.
 */
package app.ui.common.router;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Keeps the cpu0, cpu1, … entries of /sys/devices/system/cpu, one per core.
 */
public final class CpuCoreFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return Pattern.matches("cpu[0-9]+", file.getName());
    }
}
