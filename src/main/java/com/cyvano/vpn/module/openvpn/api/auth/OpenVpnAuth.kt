package com.cyvano.vpn.module.openvpn.api.auth

/**
 * This OpenVpnAuth sealed class contains the information necessary to authenticate with
 * the OpenVPN binary. OpenVPN supports both credential-based authentication, as well
 * as certificate authentication.
 */
sealed class OpenVpnAuth {

  /**
   * This class is a simple class to authenticate with credentials. We provide the
   * user and password, and OpenVPN will authenticate with your service with these
   * items.
   */
  class CredentialsOpenVpnAuth(
    val user: String,
    val password: String
  ) : OpenVpnAuth()

  /**
   * This class is used to authenticate with certificates with OpenVPN. We provide
   * the ca, cert, key, and crlFilePath. The crlFilePath makes sure to use a new
   * temporary file path only accessible to our app. On app launch, it is recommended
   * to create this file, set permissions to read and write, and then set this
   * permission to no permissions so that only the centralService can use this.
   */
  class CertificateOpenVpnAuth(
    val ca: String,
    val cert: String,
    val key: String,
    val crlFilePath: String,
    val additionalCerts: List<String> = emptyList()
  ) : OpenVpnAuth()
}
