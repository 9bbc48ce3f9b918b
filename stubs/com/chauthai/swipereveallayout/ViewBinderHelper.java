// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (the swipe-reveal-layout library is not served).
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of recycled SwipeRevealLayouts by the id of the row they show, so a
 * recycled layout shows its new row's state; with openOnlyOne, opening one closes the others.
 */
public class ViewBinderHelper {
    private final Map<String, Boolean> mOpenById = new HashMap<>();
    private final Map<String, SwipeRevealLayout> mLayoutById = new HashMap<>();
    private final Set<String> mOpenIds = new HashSet<>();
    private boolean mOpenOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /** Ties the layout to the row id and shows the state last recorded for that id. */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // The layout may have shown another row before: it now belongs to this id only.
        String previous = null;
        for (Map.Entry<String, SwipeRevealLayout> entry : mLayoutById.entrySet()) {
            if (entry.getValue() == swipeLayout) {
                previous = entry.getKey();
                break;
            }
        }
        if (previous != null) {
            mLayoutById.remove(previous);
        }
        mLayoutById.put(id, swipeLayout);
        swipeLayout.setStateListener(null);
        Boolean open = mOpenById.get(id);
        if (open != null && open) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout layout, boolean opened) {
                mOpenById.put(id, opened);
                if (opened) {
                    mOpenIds.add(id);
                    if (mOpenOnlyOne) {
                        closeOthers(id);
                    }
                } else {
                    mOpenIds.remove(id);
                }
            }
        });
    }

    private void closeOthers(String openId) {
        for (String id : new HashSet<>(mOpenIds)) {
            if (!id.equals(openId)) {
                mOpenIds.remove(id);
                mOpenById.put(id, false);
                SwipeRevealLayout layout = mLayoutById.get(id);
                if (layout != null) {
                    layout.close(true);
                }
            }
        }
    }
}
