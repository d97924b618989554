#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path and has Debian's aapt
# make R (for the app and every library package) and the resource apk that Robolectric loads.
set -euo pipefail
t=target
mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
done
rm -rf $t/classes/META-INF/MANIFEST.MF $t/classes/module-info.class $t/classes/META-INF/versions
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J $t/generated-sources/r -F $t/res.apk
