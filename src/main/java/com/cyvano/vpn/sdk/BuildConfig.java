package com.cyvano.vpn.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvano.vpn.sdk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.5.3.";
  public static final String ENDPOINT = "https://api.provider.example/v3%s";
  public static final String CLIENT = "Android-1.5.3.b1";
  public static final String LOGIN_API = "/login";
  public static final String LOGOUT_API = "/logout";
  public static final String TOKEN_REFRESH_API = "/refresh";
  public static final String SERVER_LIST_API = "/servers";
  public static final String LIMITS_API = "/limits";
  public static final String PROTOCOL_LIST_API = "/protocols";
  public static final String IP_GEO = "https://ipgeo.brand.example/v2?apikey=YOUR_API_KEY";
  public static final String WIREGUARD_USER_PASS_AUTH_ENDPOINT = "/generate";
  public static final String WIREGUARD_CONNECTION_ENDPOINT = "https://api.wg.provider.example/";
  public static final String WIREGUARD_BEARER_AUTH_ENDPOINT = "api/v3/wireguard";
}
