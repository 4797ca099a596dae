/*
 * Shows one of three agreement texts under a tab bar, with the user-protocol string as title. Each
 * tab's click listener reads the tab's tag as a type, stores it in the binding and swaps in a
 * ProtocolFragment carrying that type. The protocol text is shown first.
 */
package com.jalvator.community.ui.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.FragmentAgreementBinding;
import com.jalvator.community.ui.base.BaseFragment;

public class AgreementFragment extends BaseFragment {
    /**
     * These values go into the child's "type" argument and are matched by ProtocolFragment's
     * switch, so each tab view's tag must hold one of them.
     */
    public static final int TYPE_PROTOCOL = 0;
    public static final int TYPE_POLICY = 1;
    public static final int TYPE_MUSIC_PROTOCOL = 2;

    private FragmentAgreementBinding binding;

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agreement, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.user_protocol);

        binding.setChangeTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag must be an Integer: the cast unboxes it, and a tag of any other type
                // throws ClassCastException.
                int type = (int) view.getTag();
                onSelectType(type);
            }
        });
        // Loads the TYPE_PROTOCOL text directly, without setting the binding's type.
        setContent(0);
    }

    private void onSelectType(int type) {
        // Tapping the tab that is already selected does nothing, so its child fragment is not
        // rebuilt and the text is not read again.
        if (binding.getType() == type) {
            return;
        }
        binding.setType(type);
        setContent(type);
    }

    private void setContent(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // replace removes the previous child from content_fragment, so only one text fragment is
        // attached. Only "type" is passed, so the child never sets a title.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content_fragment, Fragment.instantiate(getActivity(), ProtocolFragment.class.getName(), bundle))
                .commit();
    }
}
