/*
 * Holds mutable public settings for one trim request; trimType starts as DEFAULT and every other
 * field keeps its Java default until set.
 */
package com.seldenor.videoprofile.trimlib.utils;

public class TrimVideoOptions {

    public TrimType trimType = TrimType.DEFAULT;
    public long fixedDuration ;
    public boolean accurateCut;
    public long minDuration;
    public long[] minToMax;
    public CompressOption compressOption;
    public String fileName;
    public String local;
    public String title;
    public boolean hideSeekBar;
    public boolean showFileLocationAlert;

}
