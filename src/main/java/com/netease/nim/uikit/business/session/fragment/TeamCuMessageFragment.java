package com.netease.nim.uikit.business.session.fragment;

/**
 * 群聊界面
 */
public class TeamCuMessageFragment extends CuMessageFragment {

}
