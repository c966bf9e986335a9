/*
 * Immutable category, action and label triple whose null inputs become empty strings and whose
 * equality ignores case on all three fields.
 */
package com.seldenor.common;

public class GATrackDAO {

    private final String category;
    private final String action;
    private final String label;

    public GATrackDAO(String category, String action, String label) {
        this.category = category == null ? "" : category;
        this.action = action == null ? "" : action;
        this.label = label == null ? "" : label;
    }

    @Override
    public boolean equals(Object obj) {
        // For example, ("Home", "Tap", null) equals ("home", "TAP", ""). Anything that is not a
        // GATrackDAO, including null, is unequal.
        if (obj instanceof GATrackDAO) {
            GATrackDAO track = (GATrackDAO) obj;
            return track.category.equalsIgnoreCase(category)
                    && track.action.equalsIgnoreCase(action)
                    && track.label.equalsIgnoreCase(label);
        } else return false;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

}
