// Stand-in for ChipsLayoutManager (com.beloo), which is not served: the vertical gravity of an item in its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
