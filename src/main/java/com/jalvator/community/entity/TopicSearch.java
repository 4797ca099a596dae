/*
 * Holds one topic search hit (name, icon, hot and score) and can open that topic's screen.
 */
package com.jalvator.community.entity;

import android.content.Context;
import android.os.Bundle;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.community.TopicFragment;

public class TopicSearch {
    public String title;                //话题名
    public String icon;                 //话题icon
    public String hot;
    public long score;

    //跳话题
    public void topic(Context context) {
        // TopicFragment receives the topic by title under the key "topic", so title must be set
        // before calling; the fragment is hosted without a title bar.
        Bundle bundle = new Bundle();
        bundle.putString("topic", title);
        context.startActivity(FragmentActivity.createIntent(context, TopicFragment.class, bundle, NoTitleFragmentActivity.class));
    }
}
