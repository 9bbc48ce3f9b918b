// Stand-in for ua.zabelnikov.swipelayout.layout.listener.OnLayoutSwipedListener (the swipe-layout library is not served).
package ua.zabelnikov.swipelayout.layout.listener;

/** Told when a swipeable layout has been swiped away. */
public interface OnLayoutSwipedListener {
    void onLayoutSwiped();
}
