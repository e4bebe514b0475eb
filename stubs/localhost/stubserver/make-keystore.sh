#!/bin/sh
# Build step for the local stand-in server (StubServer):
#   make-keystore.sh HOSTS_TXT KEYSTORE_P12 HOSTS_FILE
# makes KEYSTORE_P12, a PKCS12 keystore (password "stubserver", alias "stubserver") holding a self-signed
# certificate whose subject alternative names are all hosts of HOSTS_TXT (and 127.0.0.1), and HOSTS_FILE,
# one "127.0.0.1 <host>" line per host. The JVM that runs the app is then started with
#   -Djdk.net.hosts.file=HOSTS_FILE -Djavax.net.ssl.trustStore=KEYSTORE_P12
#   -Djavax.net.ssl.trustStorePassword=stubserver -Djavax.net.ssl.trustStoreType=PKCS12
# Nothing is redone while both outputs are newer than HOSTS_TXT.
set -eu
if [ $# -ne 3 ]; then echo "usage: $0 HOSTS_TXT KEYSTORE_P12 HOSTS_FILE" >&2; exit 2; fi
in=$1; ks=$2; hosts=$3
if [ -f "$ks" ] && [ -f "$hosts" ] && [ "$ks" -nt "$in" ] && [ "$hosts" -nt "$in" ]; then exit 0; fi
names=$(sed -e 's/#.*//' "$in" | tr -s ' \t\r' '\n\n\n' | grep -v '^$' | sort -u)
san=""
for h in $names; do san="${san}dns:${h},"; done
san="${san}ip:127.0.0.1"
mkdir -p "$(dirname "$ks")" "$(dirname "$hosts")"
rm -f "$ks"
keytool -genkeypair -noprompt -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=localhost stand-in server" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$ks" -storepass stubserver -keypass stubserver
for h in $names; do echo "127.0.0.1 $h"; done > "$hosts"
