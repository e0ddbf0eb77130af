/*
 * Response wrapper with a success flag, error text and a list of Feedback entries.
 */
package com.milafen.common.model;

import java.util.ArrayList;

public class Feedbacks {
	/** 是否获取成功 */
	public boolean success;
	public String errorlog;

	/** 用户反馈列表 */
	public ArrayList<Feedback> items;

}
