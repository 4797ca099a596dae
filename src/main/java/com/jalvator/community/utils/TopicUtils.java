/*
 * Computes display sizes for topic images from the screen width minus the list's side padding on
 * both edges. The image's aspect ratio is capped at 3:2 in either direction.
 */
package com.jalvator.community.utils;

import com.jalvator.community.R;
import com.jalvator.community.entity.ImageSize;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.ui.base.BaseApplication;
import app.util2.DisplayUtils;

public class TopicUtils {
	
	public static int maxWidth;
	
	/**
	 * 获取话题图片尺寸
	 * 当宽度大于高度时宽度等于列表宽度，否则宽度为宽度的2/3
	 */
	public static ImageSize getTopicImageSize(UploadFile media){
		
		return getImageSize(media.width, media.height);
	}
	
	public static ImageSize getImageSize(int inWidth, int inHeight){
		int layoutPadding = (int) BaseApplication.instance.getResources().getDimension(R.dimen.topic_list_layout_padding);
		
		int maxWidth = DisplayUtils.getScreenWidth(BaseApplication.instance) - layoutPadding * 2;
		
		int outWidth;
		int outHeight;
		
		// Equal width and height go to the portrait branch. With a maxWidth of 1020 px, 1600 x 900
		// caps kw at 1350 and gives 1020 x 680, while 600 x 1200 caps kh at 900 and gives 680 x
		// 1020.
		boolean landscape = inWidth > inHeight;
		
		if(landscape){
			int maxKw = inHeight * 3 / 2;
			int kh = inHeight;
			int kw = inWidth;
			if(inWidth > maxKw){
				kw = maxKw;
			}
			outWidth = maxWidth;
			outHeight = kh * maxWidth / kw;
		}else {
			int maxKh = inWidth * 3 / 2;
			int kh = inHeight;
			int kw = inWidth;
			if(inHeight > maxKh) {
				kh = maxKh;
			}
			outWidth = maxWidth * 2 / 3;
			// A zero inWidth makes this division throw ArithmeticException.
			outHeight = kh * outWidth / kw;
		}
		
		return new ImageSize(outWidth, outHeight);
	}
	
}
