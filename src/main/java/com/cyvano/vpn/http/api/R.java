package com.cyvano.vpn.http.api;

public final class R {
	private R() {
	}

	public final static class raw {
		private raw() {
		}

		public static final int protocols = 2131951621;
		public static final int servers = 2131951622;
	}
}
