#!/bin/sh
# The start command: starts the VPN API stand-in (stubs/vpnapi) on 127.0.0.1, runs the app under
# Robolectric from the manifest (Application, then the launcher activity and the screen it routes
# to) and saves a picture of that screen to target/start/screen.png.
set -e
cd "$(dirname "$0")/.."
PORT="${VPN_API_PORT:-8480}"
mvn -B -q test-compile
GSON="$(mvn -B -q dependency:build-classpath -Dmdep.outputFile=/dev/stdout -Dmdep.includeArtifactIds=gson)"
java -cp "target/classes:$GSON" vpnapi.VpnApiServer "$PORT" stubs/vpnapi/data &
SERVER=$!
trap 'kill $SERVER' EXIT INT TERM
mvn -B -q surefire:test -Dtest=StartApp \
    -Dvpn.api.base="http://127.0.0.1:$PORT" \
    -Dstart.screenshot="$PWD/target/start/screen.png"
