/*
 * Bottom navigation bar that builds one tab view per TabPagerInfo and swaps fragments in
 * R.id.tab_content as tabs are selected. setTabItems must run first, because it fills the tabs row
 * and the list and manager fields that the selection and tip methods read, and it then selects
 * position 0. Selection runs onPageSelected, then unCheck on the previous index, then check, which
 * flips the tab's normal and checked sublayouts and calls showFragment. Taps pass through an
 * optional OnPageSelectListener, which can veto a switch and is told about double taps on the
 * current tab.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.library.entity.TabPagerInfo;
import app.util2.DisplayUtils;
import app.util2.Logger;

import java.util.List;

public class BottomTab extends FrameLayout {
    private static final String TAG = BottomTab.class.getSimpleName();

    private LayoutInflater inflater;

    private OnPageSelectListener onPageSelectListener;
    /**
     * Index of the checked tab, or -1 when none is checked; showFragment also reads it to find the
     * fragment to hide.
     */
    private int oldPosition = -1;

    protected LinearLayout tabs;
    private FragmentManager manager;
    private LinearLayout.LayoutParams tabItemLayoutParams;

    private List<TabPagerInfo> list;
    private int textNormalColor, textCheckColor;
    private int textSize, iconSize;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // getDimension defaults are raw pixels, so an unset textSize is 14 px, iconSize 30 px and
        // lineHeight 1 px. tabHeight defaults to 50 dp converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomTab, defStyleAttr, 0);
        textSize = (int) typedArray.getDimension(R.styleable.BottomTab_textSize, 14);
        iconSize = (int) typedArray.getDimension(R.styleable.BottomTab_iconSize, 30);
        final int lineHeight = (int) typedArray.getDimension(R.styleable.BottomTab_lineHeight, 1);
        final int tabHeight = (int) typedArray.getDimension(R.styleable.BottomTab_tabHeight, DisplayUtils.dpToPx(context, 50));

        final int lineColor = typedArray.getColor(R.styleable.BottomTab_lineColor, Color.BLACK);
        final int backgroundColor = typedArray.getColor(R.styleable.BottomTab_tabBackground, Color.WHITE);
        textNormalColor = typedArray.getColor(R.styleable.BottomTab_textNormalColor, Color.GRAY);
        textCheckColor = typedArray.getColor(R.styleable.BottomTab_textCheckColor, Color.BLACK);
        typedArray.recycle();

        inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout to this FrameLayout, where tab and
        // tab_line are then looked up.
        View view = inflater.inflate(R.layout.app_bottom_tab, this);

        tabs = view.findViewById(R.id.tab);
        tabs.setBackgroundColor(backgroundColor);
        ViewGroup.LayoutParams tabLayoutParams = tabs.getLayoutParams();
        tabLayoutParams.height = tabHeight;
        // Shared by every tab: zero width, match-parent height and weight 1, so the tabs split the
        // row width equally.
        tabItemLayoutParams = new LinearLayout.LayoutParams(0, -1, 1);

        View line = view.findViewById(R.id.tab_line);
        line.setBackgroundColor(lineColor);
        ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
        layoutParams.height = lineHeight;
    }

    /**
     * Returns null for a position that has no tab, for example before setTabItems has run.
     */
    public View getItemView(int position) {
        return tabs.getChildAt(position);
    }

    public void setOnPageSelectListener(@Nullable OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    public void setTabBackgroundColor(int backgroundColor) {
        tabs.setBackgroundColor(backgroundColor);
    }


    public void setTabItems(@NonNull FragmentManager fragmentManager, @NonNull List<TabPagerInfo> list) {
        setTabItems(fragmentManager, list, false);
    }

    public void setTabItems(@NonNull FragmentManager fragmentManager, @NonNull List<TabPagerInfo> list, boolean isCenter) {
        // A previous list is reset first. Its fragments use tags built from the same positions,
        // and without the reset the new tabs would pick them up.
        if (this.list != null) reset();
        this.list = list;

        this.manager = fragmentManager;
        tabs.removeAllViews();

        if (isCenter) {
            // With isCenter, the tab at index list.size()/2 gets the centre style. Five items give
            // index 2, and four items also give index 2, the third tab.
            int size = list.size() / 2;
            TabPagerInfo info;
            for (int i = 0; i < list.size(); i++) {
                info = list.get(i);
                if (i == size) {
                    addTabCenter(i, info);
                } else {
                    addTab(i, info);
                }
            }
        } else {
            int i = 0;
            for (TabPagerInfo info : list) {
                addTab(i++, info);
            }
        }

        // Always starts on the first tab. oldPosition is -1 at this point, so nothing is
        // unchecked.
        onPageSelected(0);
    }

    /**
     * Builds a standard tab: an icon of iconSize square and a text, in both the normal and checked
     * variants, using the configured colors and a text size in pixels.
     */
    private void addTab(final int position, @NonNull TabPagerInfo info) {
        View parent = inflater.inflate(R.layout.bottom_tab_item, null);

        ImageView normalImageView = parent.findViewById(R.id.normal_img);
        TextView normalTextView = parent.findViewById(R.id.normal_text);
        ImageView checkImageView = parent.findViewById(R.id.check_img);
        TextView checkTextView = parent.findViewById(R.id.check_text);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        normalImageView.setLayoutParams(layoutParams);
        checkImageView.setLayoutParams(layoutParams);

        normalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        checkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        normalTextView.setTextColor(textNormalColor);
        checkTextView.setTextColor(textCheckColor);

        normalImageView.setImageResource(info.normalIcon);
        normalTextView.setText(info.text);
        checkImageView.setImageResource(info.checkIcon);
        checkTextView.setText(info.text);

        parent.setFocusable(true);
        parent.setClickable(true);

        // Touches go to a GestureDetector instead of a click listener, so a double tap can be told
        // apart from a single tap. A single tap takes effect only once onSingleTapConfirmed has
        // ruled out a double tap.
        GestureDetector mGestureDetector = new GestureDetector(parent.getContext(), new GestureListener(position));
        parent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });

        // The tab is added at its own index, so getChildAt(position) finds it later.
        tabs.addView(parent, position, tabItemLayoutParams);
    }


    /**
     * The centre tab shows only its normal icon at natural size; both texts and the checked icon
     * are hidden. It uses a plain click listener, so it switches at once and never reports a
     * double tap.
     */
    private void addTabCenter(final int position, TabPagerInfo info) {
        View parent = inflater.inflate(R.layout.bottom_tab_item, null);

        ImageView normalImageView = parent.findViewById(R.id.normal_img);
        TextView normalTextView = parent.findViewById(R.id.normal_text);
        ImageView checkImageView = parent.findViewById(R.id.check_img);
        TextView checkTextView = parent.findViewById(R.id.check_text);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        normalImageView.setLayoutParams(layoutParams);
        checkImageView.setLayoutParams(layoutParams);

        normalImageView.setImageResource(info.normalIcon);

        normalTextView.setVisibility(GONE);
        checkTextView.setVisibility(GONE);
        checkImageView.setVisibility(GONE);

        parent.setFocusable(true);
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPageSelectListener != null) {
                    // The listener can veto the switch: the tab changes only when it returns true.
                    // With no listener set, every click switches.
                    boolean result = onPageSelectListener.onPageSelected(position);
                    if (result) {
                        onPageSelected(position);
                    }
                } else {
                    onPageSelected(position);
                }
            }
        });
        tabs.addView(parent, position, tabItemLayoutParams);
    }

    public void selectItem(int position) {
        onPageSelected(position);
    }

    /**
     * Shows the count badge with number as decimal text, which getNumberTipNumber reads back.
     */
    public void showNumberTip(int position, int number) {
        TextView numTip = tabs.getChildAt(position).findViewById(R.id.message_tip);
        numTip.setVisibility(VISIBLE);
        numTip.setText(String.valueOf(number));
    }

    /**
     * Returns the badge number only when the badge is visible and its text is non-empty, and 0
     * otherwise. For example, after showNumberTip(p, 7) it returns 7.
     */
    public int getNumberTipNumber(int position) {
        TextView numTip = tabs.getChildAt(position).findViewById(R.id.message_tip);
        String number = numTip.getText().toString();
        if ((numTip.getVisibility() == VISIBLE) && !TextUtils.isEmpty(number)) {
            return Integer.valueOf(number);
        }

        return 0;
    }

    public void hiddenNumberTip(int position) {
        TextView numTip = tabs.getChildAt(position).findViewById(R.id.message_tip);
        numTip.setVisibility(GONE);
    }

    /**
     * Shows the small dot tip, which is a separate view from the count badge.
     */
    public void showTip(int position) {
        View tip = tabs.getChildAt(position).findViewById(R.id.message_tip_small);
        tip.setVisibility(VISIBLE);
    }

    public void hiddenTip(int position) {
        View tip = tabs.getChildAt(position).findViewById(R.id.message_tip_small);
        tip.setVisibility(GONE);
    }

    /**
     * Removes the tab fragments from the manager and clears the selection, unchecking the selected
     * tab view.
     */
    public void reset() {
        unCheck(oldPosition);
        oldPosition = -1;
        String tag;
        Fragment fragment;

        // Only items with a fragment class can have had a fragment added, so only their tags are
        // looked up.
        for (int i = 0; i < list.size(); i++) {
            TabPagerInfo info = list.get(i);
            if (info.fragment != null) {
                tag = makeFragmentTag(i);
                fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    // The removal is committed synchronously, so a later showFragment at the same
                    // tag finds nothing and creates a fresh fragment.
                    manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
        }
    }

    /**
     * The old tab is unchecked before the new one is checked, so only one tab is in the checked
     * state. Reselecting the current index rechecks it without changing fragments.
     */
    protected void onPageSelected(int position) {
        Logger.info(TAG, "onPageSelected position=" + position);
        unCheck(oldPosition);
        check(position);
    }

    protected void check(int position) {
        Logger.info(TAG, "check position=" + position);
        // A position of -1, meaning no selection, is ignored.
        if (position < 0) return;
        View parent = tabs.getChildAt(position);

        LinearLayout normalLayout = parent.findViewById(R.id.normal_view);
        LinearLayout checkLayout = parent.findViewById(R.id.check_view);
        normalLayout.setVisibility(GONE);
        checkLayout.setVisibility(VISIBLE);

        // This must run before oldPosition is updated, because showFragment compares against the
        // previous index and hides that index's fragment.
        showFragment(position);

        oldPosition = position;
    }

    protected void unCheck(int position) {
        Logger.info(TAG, "unCheck position=" + position);
        if (position < 0) return;
        View parent = tabs.getChildAt(position);

        LinearLayout normalLayout = parent.findViewById(R.id.normal_view);
        LinearLayout checkLayout = parent.findViewById(R.id.check_view);
        normalLayout.setVisibility(VISIBLE);
        checkLayout.setVisibility(GONE);
    }

    public int getCurrentPosition() {
        return oldPosition;
    }

    /**
     * Returns at once for the current index. Otherwise it hides the previous fragment and turns
     * off its menu and visible hint. It then shows the fragment tagged for this position or, on
     * the first visit, instantiates info.fragment by class name and adds it.
     */
    protected void showFragment(int position) {
        if (position == oldPosition) return;
        TabPagerInfo info = list.get(position);
        String tag = makeFragmentTag(position);
        Fragment fragment = manager.findFragmentByTag(tag);
        // When oldPosition is -1 the tag ends in [-1], which no fragment carries, so nothing is
        // hidden.
        Fragment oldFragment = manager.findFragmentByTag(makeFragmentTag(oldPosition));
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (oldFragment != null) {
            oldFragment.setMenuVisibility(false);
            oldFragment.setUserVisibleHint(false);
            fragmentTransaction.hide(oldFragment);
        }

        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), info.fragment.getName());
            fragmentTransaction.add(R.id.tab_content, fragment, tag);
        } else {
            fragmentTransaction.show(fragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
        // Runs the commit immediately, so the fragment is already added or shown before its menu
        // and visible hint are switched on.
        manager.executePendingTransactions();

        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
    }

    /**
     * The tag is the package name plus the index; position 2 gives "<package>.bottomTab[2]". It
     * ties a fragment to a position, not to a TabPagerInfo.
     */
    private String makeFragmentTag(int position) {
        return getContext().getPackageName() + ".bottomTab[" + position + "]";
    }

    public interface OnPageSelectListener {

        /**
         * 点击下标
         *
         * @param position 点击的下标
         * @return true:切换到该下标 false：不切换
         */
        boolean onPageSelected(int position);

        /**
         * 双击当前选中的下标
         *
         * @param position 双击的下标
         */
        boolean onPageDoubleClick(int position);
    }


    /**
     * Gesture handler for one tab, bound to that tab's index.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private int position;

        GestureListener(int position) {
            this.position = position;
        }

        // 双击的第二下Touch down时触发
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Logger.info(TAG, "onDoubleTap");
            // A double tap on the tab that is already checked goes to onPageDoubleClick. On any
            // other tab it acts as a single tap.
            if (oldPosition == position) {
                if (onPageSelectListener != null) {
                    onPageSelectListener.onPageDoubleClick(position);
                }
            } else {
                onSingleTapConfirmed(e);
            }
            return true;
        }

        // 单击确认
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Logger.info(TAG, "onSingleTapConfirmed");
            // Uses the same veto rule as the centre tab: the tab switches only when the listener
            // returns true or when there is no listener.
            if (onPageSelectListener != null) {
                boolean result = onPageSelectListener.onPageSelected(position);
                if (result) {
                    onPageSelected(position);
                }
            } else {
                onPageSelected(position);
            }
            return true;
        }
    }
}
