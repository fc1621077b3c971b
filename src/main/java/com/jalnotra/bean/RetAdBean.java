package com.jalnotra.bean;

import org.json.JSONObject;

/**
 * The server's reply around the ad: where impressions and clicks are reported, and the request
 * they belong to.
 */
public class RetAdBean {
	private final JSONObject reply;

	public RetAdBean(JSONObject reply) {
		this.reply = reply;
	}

	public String getRequestId() { return reply.optString("rid", ""); }
	public String getReportUrl() { return reply.optString("reportUrl", null); }
}
