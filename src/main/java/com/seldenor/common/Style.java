package com.seldenor.common;

/**
 * Look of a CustomizedDisplay banner: sizes in pixels or as dimension resources (a positive
 * resource id wins), and an optional background drawable, tiled when isTileEnabled is set.
 */
public class Style {
	public int paddingInPixels, paddingDimensionResId;
	public int heightInPixels, heightDimensionResId;
	public int widthInPixels, widthDimensionResId;
	public int backgroundDrawableResourceId;
	public boolean isTileEnabled;
}
