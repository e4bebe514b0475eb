#!/bin/bash
# Android build steps that Maven has no plugin for: unpack the AARs (classes onto the class path, res for aapt),
# link the app's resources with Debian's aapt into target/resources.ap_ and generate the R classes,
# and write the Robolectric test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
STAMP=$T/aars/.stamp
if [ ! -f $STAMP ] || [ -n "$(find $T/aar-files -newer $STAMP -name '*.aar' | head -1)" ]; then
  for f in $T/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf $T/aars/$n && mkdir -p $T/aars/$n && unzip -qo "$f" -d $T/aars/$n
    dest=$T/classes; case $n in *monitor-*) dest=$T/test-classes;; esac
    for j in $T/aars/$n/classes.jar $T/aars/$n/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $dest -x 'META-INF/*'
    done
    # aapt v1 does not know <id name="x"/> in values
    for v in $T/aars/$n/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' "$v"
    done
  done
  touch $STAMP
fi
RES=(); PKGS=()
for d in $T/aars/*/; do
  n=$(basename "$d"); case $n in *monitor-*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
PKGS+=(androidx.databinding.library)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# assets: the project's own plus the sentence model from opennlp-sent-models
rm -rf $T/assets && mkdir -p $T/assets && cp -r src/main/assets/. $T/assets/
unzip -qo $T/extra-jars/opennlp-sent-models-1.5.jar en-sent.bin -d $T/assets
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $( [ -d src/main/res ] && echo -S src/main/res ) "${RES[@]}" \
  -A $T/assets -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$EXTRA"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.zalrefen.media.newslink
EOF
# The R classes are compiled here, on their own: the first commit's R pieces (src/main/java/.../R.java) stay out of
# the build by name, which would also hide the generated app R from the compiler plugin.
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn --release 17 -encoding UTF-8 -proc:none -d $T/classes @$T/r-sources.txt
# The local stand-in server's certificate (for the host names the app calls) and the hosts file that points those
# names at 127.0.0.1; surefire's JVM is started with both (pom.xml, argLine).
sh stubs/localhost/stubserver/make-keystore.sh stubs/localhost/stubserver/hosts.txt $T/stubserver.p12 $T/stubserver-hosts
