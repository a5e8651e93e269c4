/*
 * Base for a reported event. The constructor captures the time in seconds, the session index, the
 * values written as ky, ch and av, and the custom user id; a non-null StatSpecifyReportedInfo can
 * override the ky, ch and av values and sets the importance flag. g builds a JSONObject through b,
 * which writes the shared fields under short keys and then calls the subclass's a(JSONObject). A
 * false result or any exception makes g return an empty string. The static j is shared by all
 * instances.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.a.a.a.a.h;
import com.tencent.wxop.stat.StatConfig;
import com.tencent.wxop.stat.StatSpecifyReportedInfo;
import com.tencent.wxop.stat.au;
import com.tencent.wxop.stat.common.k;
import com.tencent.wxop.stat.common.q;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public abstract class e {
	protected String b;
	protected static String j;
	protected String i;
	protected String h_3;
	protected int f_3;
	protected Context l;
	protected int d;
	protected long c;
	protected String g;
	protected com.tencent.wxop.stat.common.a e;
	protected boolean k_3;
	private StatSpecifyReportedInfo a;

	static {
		j = null;
	}

	e(Context c, int sessionIndex, StatSpecifyReportedInfo statSpecifyReportedInfo) {
		this.b = null;
		this.h_3 = null;
		this.i = null;
		this.e = null;
		this.g = null;
		this.g = null;
		this.k_3 = false;
		this.a = null;
		this.l = c;
		// Whole seconds since the epoch; for example, 1500 ms becomes 1 by integer division.
		this.c = System.currentTimeMillis() / 1000L;
		this.d = sessionIndex;
		this.h_3 = StatConfig.getInstallChannel(c);
		this.i = k.j(c);
		this.b = StatConfig.getAppKey(c);
		if(statSpecifyReportedInfo != null) {
			this.a = statSpecifyReportedInfo;
			// Each override applies only when k.c accepts the supplied value; otherwise the
			// StatConfig value stays.
			if(k.c(statSpecifyReportedInfo.getAppKey())) {
				this.b = statSpecifyReportedInfo.getAppKey();
			}

			if(k.c(statSpecifyReportedInfo.getInstallChannel())) {
				this.h_3 = statSpecifyReportedInfo.getInstallChannel();
			}

			if(k.c(statSpecifyReportedInfo.getVersion())) {
				this.i = statSpecifyReportedInfo.getVersion();
			}

			this.k_3 = statSpecifyReportedInfo.isImportant();
		}

		this.g = StatConfig.getCustomUserId(c);
		this.e = au.a(c).b(c);
		// NETWORK_DETECTOR events store the negated type code in f_3 instead of the k.s result;
		// f_3 is written as idx.
		if(this.a() != f.NETWORK_DETECTOR) {
			this.f_3 = k.s(c);
		} else {
			this.f_3 = -f.NETWORK_DETECTOR.a();
		}

		// j is reassigned only when h.c(j) is false, and a value that k.c rejects becomes "0";
		// because j is static, the result carries over to later events.
		if(!h.c(j) && !k.c(j = StatConfig.getLocalMidOnly(c))) {
			j = "0";
		}

	}

	// event type
	public abstract f a();

	// writes the fields shared by all events, then the event's own fields
	public boolean b(JSONObject jsonObject) {
		// Any exception, including one from the subclass, returns false and may leave the object
		// partly filled.
		try {
			boolean e = false;
			q.a(jsonObject, "ky", this.b);
			jsonObject.put("et", this.a().a());
			if(this.e != null) {
				jsonObject.put("ui", this.e.b());
				q.a(jsonObject, "mc", this.e.c());
				int ut = this.e.d();
				jsonObject.put("ut", ut);
				// ia is written only when ut is 0 and k.w returns 1.
				if(ut == 0 && k.w(this.l) == 1) {
					jsonObject.put("ia", 1);
				}
			}

			q.a(jsonObject, "cui", this.g);
			// SESSION_ENV events omit av and ch.
			if(this.a() != f.SESSION_ENV) {
				q.a(jsonObject, "av", this.i);
				q.a(jsonObject, "ch", this.h_3);
			}

			if(this.k_3) {
				jsonObject.put("impt", 1);
			}

			q.a(jsonObject, "mid", j);
			jsonObject.put("idx", this.f_3);
			jsonObject.put("si", this.d);
			jsonObject.put("ts", this.c);
			jsonObject.put("dts", k.a(this.l, false));
			e = this.a(jsonObject);
			return e;
		} catch (Throwable ignored) {
			return false;
		}
	}

	// writes the event's own fields
	public abstract boolean a(JSONObject jsonObject) throws JSONException;

	public long c() {
		return this.c;
	}

	public StatSpecifyReportedInfo d() {
		return this.a;
	}

	public Context e() {
		return this.l;
	}

	public boolean f() {
		return this.k_3;
	}

	// the event as a JSON string, or "" on failure
	public String g() {
		try {
			String json = "";
			JSONObject t = new JSONObject();
			if(!this.b(t)) {
				return "";
			}
			json = t instanceof JSONObject?NBSJSONObjectInstrumentation.toString(t):t.toString();
			return json;
		} catch (Throwable ignored) {
			return "";
		}
	}
}
