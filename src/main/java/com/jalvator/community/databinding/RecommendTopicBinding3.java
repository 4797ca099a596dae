/*
 * Binds one TopicSearch to a two-line item. The title text is the topic's title formatted into the
 * recommend_topic_name string, and the subtitle is its hot field. setTopic sets dirty bit 1 and
 * requests a rebind, while invalidateAll, run by the constructor, sets bit 2. executeBindings
 * rewrites both texts when either bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.TopicSearch;
import com.jalvator.tool.R;

public class RecommendTopicBinding3 extends TopicRecommendBinding
{
	private static final SparseIntArray sparseIds = null;
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Starts at -1 until the constructor's invalidateAll; after that, bit 1 = topic set and bit 2
	 * = full refresh.
	 */
	private long dirtyFlags = -1L;
	private final FrameLayout root;
	private final TextView subtitleText;
	private final TextView titleText;



	@Override
	protected void executeBindings() {
		long l;
		String titleString;
		TopicSearch topicsearch;
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}

		topicsearch = topic;
		String hot = null;
		long l1 = l & 3L;
		if (l1 != 0L)
		{
			String title;
			// A null topic still produces a title, because the format string receives null as its
			// argument. The subtitle is set to null.
			if(topicsearch != null) {
				hot = topicsearch.hot;
				title = topicsearch.title;
			} else {
				title = null;
			}
			titleString = titleText.getResources().getString(R.string.recommend_topic_name, title);
		} else {
			titleString = null;
		}
		if (l1 != 0L){
			TextViewBindingAdapter.setText(titleText, titleString);
			TextViewBindingAdapter.setText(subtitleText, hot);
		}

	}

	public RecommendTopicBinding3(DataBindingComponent component, View view)
	{
		// Three slots: 0 root, 1 title, 2 subtitle. There are no includes and no id-only views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, sparseIds));
	}

	@Override
	public boolean setVariable(int i, Object obj)
	{
		boolean flag;
		if (115 == i) {
			setTopic((TopicSearch)obj);
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}


	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if(dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// Bit 2 alone falls inside the mask 3 used by executeBindings, so one pass sets both
			// texts.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	private RecommendTopicBinding3(DataBindingComponent component, View view, Object aobj[])
	{
		super(component, view, 0);
		root = (FrameLayout)aobj[0];
		root.setTag(null);
		titleText = (TextView)aobj[1];
		titleText.setTag(null);
		subtitleText = (TextView)aobj[2];
		subtitleText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setTopic(TopicSearch topicsearch)
	{
		topic = topicsearch;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(115);
		super.requestRebind();

	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int j)
	{
		return false;
	}
}
