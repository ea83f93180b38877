/*
 * Callbacks a pager sends on scrolling, on page selection and on scroll-state changes.
 */
package app.pager;

public interface PageChangeListener {

  void onPageScrolled(float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);
}
