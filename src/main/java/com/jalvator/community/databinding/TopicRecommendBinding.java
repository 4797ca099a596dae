/*
 * Abstract binding base for the list_publish_topic_recommend layout. It holds the TopicSearch and
 * leaves setTopic to a subclass such as RecommendTopicBinding3. The bind overloads wrap an
 * inflated view, and the one-argument form uses the default component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.TopicSearch;
import com.jalvator.tool.R;

public abstract class TopicRecommendBinding extends ViewDataBinding
{
	protected TopicSearch topic;

	protected TopicRecommendBinding(DataBindingComponent component, View view, int i)
	{
		super(component, view, i);
	}

	public abstract void setTopic(TopicSearch topicsearch);

	public static TopicRecommendBinding bind(View view, DataBindingComponent component)
	{
		return (TopicRecommendBinding)ViewDataBinding.bind(component, view, R.layout.list_publish_topic_recommend);
	}

	public static TopicRecommendBinding bind(View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
}
