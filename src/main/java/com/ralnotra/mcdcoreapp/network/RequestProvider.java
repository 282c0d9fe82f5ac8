package com.ralnotra.mcdcoreapp.network;

/**
 * Implementations of this interface provide request information.
 */
public interface RequestProvider<T, E> {
	/**
	 * Gets the url absolute path for the provider
	 *
	 * @return the url absolute path
	 */
	String getUrl();

	/**
	 * Class the response body is read into.
	 */
	Class<T> getResponseType();

	/**
	 * Types of method the request can accept
	 */
	enum MethodType {
		/**
		 * GET is the only method type offered.
		 */
		GET
	}

	/**
	 * Types of the request body the request can accept
	 */
	enum RequestType {
		JSON
    }
}
