package com.cyrovo.healthbase.base;

import com.cyrovo.common.base.BaseFragment;

import java.util.Observer;

/**
 * describe：
 * 基类Fragment
 */
public abstract class HealthBaseFragment extends BaseFragment implements  Observer {


}
