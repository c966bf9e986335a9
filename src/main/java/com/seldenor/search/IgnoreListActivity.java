package com.seldenor.search;

/**
 * List of ignored profiles (request type 1311, opened with it as "DiscoverCategory"): the blocked
 * list's screen, which loads its pages by that type. The result adapter hands its row taps to
 * ViewProfileCall and PhotoInvoke, which work on AppState.Basiclist as on the blocked list.
 */
public class IgnoreListActivity extends BlockListActivity {
}
