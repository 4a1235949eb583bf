package com.cyvano.vpn.module.common;

public final class R {
  private R() {
  }

  public static final class raw {
    public static final int vpn_api_ca_app = 2131951623;
    public static final int vpn_api_default_config_ovpn = 2131951624;

    private raw() {
    }
  }

  public static final class string {
    public static final int vpn_api_dns_failed = 2132018699;
    public static final int vpn_api_internal_error = 2132018700;
    public static final int vpn_api_server_unreachable = 2132018701;
    public static final int vpn_api_state_assign_ip = 2132018702;
    public static final int vpn_api_state_auth = 2132018703;
    public static final int vpn_api_state_auth_failed = 2132018704;
    public static final int vpn_api_state_awaiting_network = 2132018705;
    public static final int vpn_api_state_connected = 2132018706;
    public static final int vpn_api_state_connecting = 2132018707;
    public static final int vpn_api_state_disconnected = 2132018708;
    public static final int vpn_api_state_disconnected_diff_net = 2132018709;
    public static final int vpn_api_state_disconnecting = 2132018710;
    public static final int vpn_api_state_get_cert = 2132018711;
    public static final int vpn_api_state_get_config = 2132018712;
    public static final int vpn_api_state_no_network = 2132018713;
    public static final int vpn_api_state_no_process = 2132018714;
    public static final int vpn_api_state_peer_auth_failed = 2132018715;
    public static final int vpn_api_state_reconnecting = 2132018716;
    public static final int vpn_api_state_resolve = 2132018717;
    public static final int vpn_api_state_screen_off = 2132018718;
    public static final int vpn_api_state_tcp_connect = 2132018719;
    public static final int vpn_api_state_unknown = 2132018720;
    public static final int vpn_api_state_user_pause = 2132018721;

    private string() {
    }
  }
}
