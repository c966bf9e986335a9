package com.seldenor.videoprofile.trimlib.utils;

/**
 * Compression settings of a trim; TrimVideoOptions holds one.
 */
public class CompressOption {
}
