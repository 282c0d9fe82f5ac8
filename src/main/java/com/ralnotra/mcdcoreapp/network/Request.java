/*
 * Holds an HTTP method, a URI and an optional parameter map for one call, and runs it through the
 * stored client, asking for a String response.
 */
package com.ralnotra.mcdcoreapp.network;

import java.util.Map;

public class Request {
	public final McDHttpClient httpClient;
	public final Method method;
	public final String uri;
	public Map<String, Object> params;

	public enum Method {
		GET
	}

	public Request(McDHttpClient client, Method method, String uri) {
		httpClient = client;
		this.method = method;
		this.uri = uri;
	}

	public Response<String> execute() {
		return httpClient.execute(this, String.class);
	}
}
