/*
 * Gson-mapped record of one user feedback entry; the JSON field intime fills time.
 */
package com.milafen.common.model;

import com.google.gson.annotations.SerializedName;

public class Feedback {
	/** 是否获取成功 */
	public boolean success;
	public String errorlog;

	/** 反馈问题ID */
	public int id;

	/** 用户反馈时间 */
	@SerializedName("intime")
	public long time;

	/** 用户反馈内容 */
	public String content;

	/** 用户反馈类型 */
	public int type;
}
