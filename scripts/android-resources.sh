#!/usr/bin/env bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks each AAR's classes and the Dart jars
# into target/classes, then runs aapt once over the app's resources and the AARs' resources, making
# com.zalnovex.xiamendada.R, zalnovex.com.baseui.R and each AAR's R, and target/resources.ap_ for Robolectric.
# Arguments: the local Maven repository, the Dart version.
set -euo pipefail
repo=$1; dart=$2
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-x
res=(-S src/main/res); pkgs=zalnovex.com.baseui
for aar in $t/aars/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for a in dart dart-annotations; do
  unzip -q -o "$repo/com/f2prateek/dart/$a/$dart/$a-$dart.jar" -d $t/classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
