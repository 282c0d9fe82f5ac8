package com.dalsalio.TrustDefender.RL.strings;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsLookupTask implements Runnable {
	/**
	 * The host that we are going to lookup in DNS
	 */
	public final String host;

	public static int modulus = 2, counterA = 1, counterB = 93, counterC = 0;

	public static final String logTag = LogHelper.classTag(DnsLookupTask.class);

	static {
		if ((counterA + counterB) * counterB % modulus != counterC) {
			counterB = sixtyEight();
			counterC = sixtyEight();
		}
	}

	/**
	 * Create an instance of the DNS lookup task for executing in a Thread
	 *
	 * @param host host name to resolve
	 */
	public DnsLookupTask(String host) {
		this.host = host;
	}

	@Override
	public void run() {
		String res;
		InetAddress ina;

		try {
			LogHelper.Logger.d(logTag, StringDecryptor.decryptString("", 'i', 'F', '\u0001'));
			ina = InetAddress.getByName(this.host);
			res = StringDecryptor.decodeInterned("", '2', '\u0001') + ina
					+ StringDecryptor.decodeInterned("", '\u00d9', '\u0002');
			if (counterB * (one() + counterB) % modulus != 0) {
				counterB = 24;
				modulus = 23;
			}
			LogHelper.Logger.v(logTag, res);
		} catch (UnknownHostException ex) {
			LogHelper.Logger.d(logTag, StringDecryptor.decodeInterned("", '\u00d6', '\0'));
		}
	}

	public static int one() {
		return 1;
	}

	public static int sixtyEight() {
		return 68;
	}
}
