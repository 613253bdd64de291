package cn.draberex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every tab and page: it builds the view from getViewBinding, then runs initData and
 * initEvent. The fields are public and also have getters, as pages and helpers use both.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements IBaseView {

    public Context mContext;
    public Activity mActivity;
    public Fragment mFragment = this;
    public T mBinding;

    protected abstract T getViewBinding(@Nullable Bundle savedInstanceState, @Nullable ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = getViewBinding(savedInstanceState, container);
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initEvent();
    }

    /**
     * Pages subscribe to EventBus in initData, which runs again when the view is built again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Context getMContext() {
        return mContext;
    }

    public Activity getMActivity() {
        return mActivity;
    }

    public T getMBinding() {
        return mBinding;
    }
}
