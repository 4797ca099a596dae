package com.jalvator.community.utils.network;

public interface ProgressListener {
	/**
	 * 下载进度
	 * @param current	当前进度
	 * @param total		文件总长度
	 * @param done		是否完成
	 */
	void onRequestProgress(long current, long total, boolean done);
}
