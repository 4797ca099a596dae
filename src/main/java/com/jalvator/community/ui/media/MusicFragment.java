/*
 * Shows a music picker whose tabs swap a child fragment inside a content container. Each tab
 * view's click hands its integer tag to onSelectType, which ignores the tab already shown and
 * otherwise records the new type on the binding and replaces the child. The first tab is loaded
 * once the activity exists.
 */
package com.jalvator.community.ui.media;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.FragmentMusicBinding;
import com.jalvator.community.ui.base.BaseFragment;

public class MusicFragment extends BaseFragment {

    /**
     * Tab type codes, read from each tab view's tag and passed to the child fragment under the
     * "type" key.
     */
    public static final int TYPE_FOUND = 0;
    public static final int TYPE_COLLECTION = 1;
    public static final int TYPE_MY = 2;
    private FragmentMusicBinding binding;

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.select_music);
        binding.setChangeTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab view must carry an Integer tag, because the cast unboxes it.
                int type = (int) v.getTag();
                onSelectType(type);
            }
        });

        setContent(TYPE_FOUND);
    }

    private void onSelectType(int type) {
        // Tapping the active tab again returns here, so the child is not rebuilt.
        if (binding.getType() == type) {
            return;
        }
        binding.setType(type);
        setContent(type);
    }

    private void setContent(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Every call builds a new child from the MusicFoundFragment class, which learns its tab
        // only from the bundle, and replace drops the previous child.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content_fragment,
                        Fragment.instantiate(getActivity(), MusicFoundFragment.class.getName(), bundle))
                .commit();
    }

}
