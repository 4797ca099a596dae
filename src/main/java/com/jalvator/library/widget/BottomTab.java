/*
 * Builds a bottom navigation bar from a list of TabPagerInfo entries and shows one fragment per
 * tab inside R.id.tab_content. Each tab is inflated with a normal and a checked variant.
 * setTabItems must run before any selection or badge call, because it supplies the list, the
 * FragmentManager and the tab views that the other methods index by position. Selecting a tab, by
 * click or by selectItem, unchecks oldPosition, checks the new tab and swaps fragments. The first
 * visit instantiates the tab's fragment class under a per-index tag, later visits show it again,
 * and the previous fragment is hidden. An optional OnPageSelectListener can veto clicks.
 */
package com.jalvator.library.widget;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.library.R;
import com.jalvator.library.entity.TabPagerInfo;
import app.util2.DisplayUtils;
import app.util2.Logger;

import java.util.List;

public class BottomTab extends LinearLayout {

	private static final String TAG = BottomTab.class.getSimpleName();

	/**
	 * If onPageSelected returns false, the current tab and fragment stay as they are.
	 */
	public interface OnPageSelectListener {
		/**
		 * 选择page 监听
		 * @param position
		 * @return true 选择成功
		 */
		boolean onPageSelected(int position);
	}


	/**
	 * A single LayoutParams with width 0 and weight 1 is shared by every tab, so the tabs split
	 * the bar's width equally.
	 */
	private LinearLayout.LayoutParams tabItemLayoutParams;
	private List<TabPagerInfo> list;
	protected LinearLayout tabs;

	/**
	 * 记录旧的位置
	 */
	private int oldPosition = -1;

	private int textCheckColor ;

	private int textNormalColor;

	private int textSize;

	private int iconSize;

	private FragmentManager manager;

	private LayoutInflater inflater;

	private OnPageSelectListener onPageSelectListener;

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
		// styleable
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomTab, defStyleAttr, 0);
		// 文字大小
		textSize = (int)a.getDimension(R.styleable.BottomTab_tabTextSize,
				14.f);
		// getDimension returns pixels and these fallbacks are not converted, so 14 and 30 are raw
		// pixel sizes; only the height fallback is converted from 50 dp. Each cast truncates
		// fractional pixels.
		iconSize = (int)a.getDimension(R.styleable.BottomTab_tabIconSize,30.f);
		// 线条大小
		int lineSize = (int)a.getDimension(R.styleable.BottomTab_lineSize,1.f);
		// tab高度
		final int tabHeight = (int)a.getDimension(R.styleable.BottomTab_tabHeight,
				DisplayUtils.dpToPx(context,50.f));
		int lineColor = a.getColor(R.styleable.BottomTab_lineColor, Color.BLACK);
		int backGroundColor = a.getColor(R.styleable.BottomTab_tabBackgroundColor,
				Color.WHITE);
		 textNormalColor = a.getColor(R.styleable.BottomTab_textNormalColor,
				Color.GRAY);
		textCheckColor = a.getColor(R.styleable.BottomTab_textCheckColor,
				Color.BLACK);
		a.recycle();

		this.setOrientation(VERTICAL);
		inflater = LayoutInflater.from(context);
		// Inflating into this view as root makes bottom_tab's views its children; the tab row and
		// the divider line are then looked up inside it.
		View view = inflater.inflate(R.layout.bottom_tab, this);
		tabs = (LinearLayout) view.findViewById(R.id.tab);
		tabs.setBackgroundColor(backGroundColor);
		// 设置tab高度
		final ViewGroup.LayoutParams params = tabs.getLayoutParams();
		params.height = tabHeight;
		tabItemLayoutParams = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT,1);

		View line = view.findViewById(R.id.tab_line);
		line.setBackgroundColor(lineColor);
		final ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
		layoutParams.height = lineSize;
	}

	public void setOnPageSelectListener(@Nullable final OnPageSelectListener onPageSelectListener) {
		this.onPageSelectListener = onPageSelectListener;
	}

	public void setTabItems(@NonNull FragmentManager manager,@NonNull List<TabPagerInfo> list) {
		setTabItems(manager,list,false);
	}

	/**
	 *
	 * @param manager
	 * @param list
	 * @param isCenterMore
	 */
	public void setTabItems(@NonNull FragmentManager manager,@NonNull List<TabPagerInfo> list,
							final boolean isCenterMore) {
		// Clears the previous selection and removes the previous list's fragments while the old
		// tab views still exist; they are removed just below.
		if (this.list != null)
			reset();
		this.list = list;
		this.manager = manager;
		tabs.removeAllViews();
		if (isCenterMore) {
			// Integer division picks the middle entry: 5 tabs give index 2, and with 4 tabs index
			// 2 (the third tab) becomes the icon-only tab.
			int mid = list.size()/2;
			for (int i = 0; i < list.size(); i++) {
				final TabPagerInfo info = list.get(i);
				if (i == mid) {
					addTabCenter(i ,info);
				} else
					addTab(i,info);
			}
		} else {
			int position = 0;
			for (TabPagerInfo info : list) {
				addTab(position ++, info);
			}
		}
		// 默认选中第一个
		onPageSelected(0);
	}

	/**
	 * 添加tab 根据index 添加到那个位置
	 * @param position
	 * @param info
	 */
	private void addTab(final int position, @NonNull TabPagerInfo info) {
		// Inflated without a parent; the shared weighted params are applied by addView at the end.
		final View parent = inflater.inflate(R.layout.bottom_tab_item, null);
		ImageView normalImg = (ImageView) parent.findViewById(R.id.normal_img);
		TextView normalText = (TextView) parent.findViewById(R.id.normal_text);
		ImageView checkImg = (ImageView) parent.findViewById(R.id.check_img);
		TextView checkText = (TextView) parent.findViewById(R.id.check_text);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize,iconSize);
		normalImg.setLayoutParams(layoutParams);
		checkImg.setLayoutParams(layoutParams);
		// 设置文字的大小
		normalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
		checkText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

		// 设置文字的颜色
		normalText.setTextColor(textNormalColor);
		checkText.setTextColor(textCheckColor);

		normalImg.setImageResource(info.normalIcon);
		normalText.setText(info.text);
		checkImg.setImageResource(info.checkIcon);
		checkText.setText(info.text);
		parent.setFocusable(true);
		// Each tab captures its own position. Without a listener every click selects the tab; with
		// one, the click selects only when the listener returns true.
		parent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onPageSelectListener != null) {
					boolean isSelect = onPageSelectListener.onPageSelected(position);
					if (isSelect)
						onPageSelected(position);
				} else
					onPageSelected(position);
			}
		});
		tabs.addView(parent, position, tabItemLayoutParams);
	}

	/**
	 * 中间添加tab
	 * 不显示文字
	 * @param position
	 * @param info
	 */
	private void addTabCenter(final int position , TabPagerInfo info) {
		final View parent = inflater.inflate(R.layout.bottom_tab_item, null);
		ImageView normalImg = (ImageView) parent.findViewById(R.id.normal_img);
		TextView hiddenNormalText = (TextView) parent.findViewById(R.id.normal_text);
		ImageView checkImg = (ImageView) parent.findViewById(R.id.check_img);
		TextView hiddenCheckText = (TextView) parent.findViewById(R.id.check_text);
		// Here the icons keep their intrinsic size instead of iconSize, and both labels are
		// hidden.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		normalImg.setLayoutParams(layoutParams);
		checkImg.setLayoutParams(layoutParams);
		normalImg.setImageResource(info.normalIcon);
		checkImg.setImageResource(info.checkIcon);
		hiddenNormalText.setVisibility(GONE);
		hiddenCheckText.setVisibility(GONE);
		parent.setFocusable(true);
		parent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onPageSelectListener != null) {
					boolean isSelect = onPageSelectListener.onPageSelected(position);
					if (isSelect)
						onPageSelected(position);
				} else
					onPageSelected(position);
			}
		});
		tabs.addView(parent, position, tabItemLayoutParams);
	}

	public void selectItem(int position) {
		onPageSelected(position);
	}

	/**
	 * 显示NumberTip
	 * @param position
	 */
	public void showNumberTip(int position,int number) {
		// Throws if position has no tab, since getChildAt returns null there.
		final View tab = tabs.getChildAt(position);
		final TextView tip = (TextView) tab.findViewById(R.id.message_tip);
		tip.setVisibility(VISIBLE);
		tip.setText(String.valueOf(number));
	}

	public int getNumberTipNumber(int position) {
		final View tab = tabs.getChildAt(position);
		final TextView tip = (TextView) tab.findViewById(R.id.message_tip);
		final String number = tip.getText().toString();
		// A hidden or empty badge counts as 0. Otherwise the text is parsed, so non-numeric text
		// throws NumberFormatException.
		if (tip.getVisibility() != VISIBLE || TextUtils.isEmpty(number))
			return 0;
		return Integer.valueOf(number);
	}

	public void hiddenNumberTip(int position) {
		final View tab = tabs.getChildAt(position);
		tab.findViewById(R.id.message_tip).setVisibility(GONE);
	}

	/**
	 * 显示红点提示
	 * @param position
	 */
	public void showTip(int position){
		final View tab = tabs.getChildAt(position);
		tab.findViewById(R.id.message_tip_small).setVisibility(VISIBLE);
	}

	public void hiddenTip(int position) {
		final View tab = tabs.getChildAt(position);
		tab.findViewById(R.id.message_tip_small).setVisibility(GONE);
	}


	/**
	 * 重置
	 */
	public void reset() {
		// Unchecks while oldPosition still names the selected tab, then clears it so that the next
		// selection has no old fragment to hide.
		unCheck(oldPosition);
		oldPosition = -1;
		Fragment fragment = null;
		for (int i = 0;i<list.size();i++) {
			final TabPagerInfo info = list.get(i);
			if (info.fragment != null) {
				final String tag = makeFragmentTag(i);
				fragment = manager.findFragmentByTag(tag);
				if (fragment != null)
					manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
			}
		}
	}

	protected void onPageSelected(int position) {
		Logger.info(TAG,"onPageSelected position="+position);
		// Selecting the current tab again re-checks it and leaves its fragment as it is.
		unCheck(oldPosition);
		check(position);
	}

	/**
	 * 选中
	 */
	protected void check(int position) {
		Logger.info(TAG,"check position="+position);
		if (position < 0) {
			return;
		}
		final View view =  tabs.getChildAt(position);
		final LinearLayout normalView = (LinearLayout) view.findViewById(R.id.normal_view);
		final LinearLayout checkView = (LinearLayout) view.findViewById(R.id.check_view);
		normalView.setVisibility(View.GONE);
		checkView.setVisibility(View.VISIBLE);
		// Must run before oldPosition is updated: showFragment uses the old value to find the
		// fragment to hide and to skip selecting the same tab again.
		showFragment(position);
		oldPosition = position;
	}

	/**
	 * 未选中
	 * @param position
	 */
	protected void unCheck(int position) {
		Logger.info(TAG,"unCheck position="+position);
		if (position < 0) {
			return;
		}
		final View view =  tabs.getChildAt(position);
		final LinearLayout normalView = (LinearLayout) view.findViewById(R.id.normal_view);
		final LinearLayout checkView = (LinearLayout) view.findViewById(R.id.check_view);
		normalView.setVisibility(View.VISIBLE);
		checkView.setVisibility(View.GONE);
	}

	/**
	 * 当前显示的Position
	 * @return
	 */
	public int getCurrentPosition() {
		return oldPosition;
	}

	protected void showFragment(int position) {
		if (position == oldPosition)
			return;
		// info.fragment is a Fragment class, instantiated by name on a tab's first visit.
		TabPagerInfo info = list.get(position);
		Fragment fragment;
		final String tag = makeFragmentTag(position);
		fragment = manager.findFragmentByTag(tag);
		// oldFragment
		Fragment oldFragment = manager.findFragmentByTag(makeFragmentTag(oldPosition));
		final FragmentTransaction fragmentTransaction = manager.beginTransaction();
		if (fragment == null) {
			fragment = Fragment.instantiate(getContext(), info.fragment.getName());
			fragmentTransaction.add(R.id.tab_content, fragment, tag);
		} else {
			fragmentTransaction.show(fragment);
		}
		if (oldFragment != null) {
			oldFragment.setMenuVisibility(false);
			oldFragment.setUserVisibleHint(false);
			fragmentTransaction.hide(oldFragment);
		}
		fragmentTransaction.commitAllowingStateLoss();
		// Runs the commit at once, so the fragment is attached before its visibility flags are set
		// below.
		manager.executePendingTransactions();
		fragment.setMenuVisibility(true);
		fragment.setUserVisibleHint(true);
	}

	private String makeFragmentTag(int index){
		// For index 2 this gives the package name followed by ".bottomTab[2]". The same tag finds
		// the fragment on later visits and in reset.
		return getContext().getPackageName()+".bottomTab["+index+"]";
	}
}
