#!/bin/bash
# Called by Maven (generate-sources) after maven-dependency-plugin copied every AAR dependency to
# target/aar-files/<scope>/. Unpacks them, puts their classes.jar (+ libs/*.jar) on the class path
# (compile-scope AARs -> target/classes, test-scope AARs -> target/test-classes), packages the
# app's and the AARs' resources with aapt into target/app-res.apk, generates R.java (compiled by
# maven-compiler-plugin) for the app and for every AAR that has resources, and tells Robolectric
# where the apk is (com/android/tools/test_config.properties).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk   # pom.xml fails early with a clear message if it or aapt is missing
B=$PWD T=$PWD/target
trap 'rm -rf "$T/aar-files"' EXIT   # copy-dependencies refills it on every build: no stale AARs after a dependency change
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
for f in "$T"/aar-files/*/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  case $f in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j")
  done
  if [ "$out" = "$T/classes" ]; then   # test-scope AARs (androidx.test:monitor...) give classes only
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk" ${extra:+--extra-packages "$extra"}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/app-res.apk" > "$T/test-classes/com/android/tools/test_config.properties"
