#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks the AARs that Maven copied to $B/aars,
# puts their classes on the class path, and makes R and the resource package with Debian's aapt.
set -euo pipefail
B=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/aar-res"

if [ ! -f "$B/aars.stamp" ] || [ -n "$(find "$B/aars" "$B/test-aars" -newer "$B/aars.stamp" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf "$B/aar-res"; mkdir -p "$B/aar-res"; : > "$B/aar-packages"
  unpack() {  # $1 aar, $2 class folder
    local aar=$1 out=$2 name tmp
    name=$(basename "$aar" .aar); tmp="$B/aar-tmp/$name"
    rm -rf "$tmp"; mkdir -p "$tmp"; unzip -qo "$aar" -d "$tmp"
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      mv "$tmp/res" "$B/aar-res/$name"
      local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
      # R of this package only where its classes use it
      local uses=0; [ -f "$tmp/classes.jar" ] && uses=$(unzip -p "$tmp/classes.jar" | grep -ac "${pkg//.//}/R\\$" || true)
      if [ "$uses" != 0 ]; then echo "$pkg" >> "$B/aar-packages"; fi
    fi
    rm -rf "$tmp"
  }
  for a in "$B"/aars/*.aar; do unpack "$a" "$B/classes"; done
  for a in "$B"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$B/test-classes"; done
  # what aapt v1 (Android 10) cannot read in newer AARs
  find "$B/aar-res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
       -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$B/aar-res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  rm -rf "$B/aar-tmp"; touch "$B/aars.stamp"; rm -f "$B/resources.ap_"
fi

if [ ! -f "$B/resources.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$B/resources.ap_" | head -1)" ]; then
  args=(); for d in "$B"/aar-res/*; do args+=(-S "$d"); done
  rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${args[@]}" \
    --extra-packages "$(sort -u "$B/aar-packages" | paste -sd:)" -J "$B/generated-sources/r" -F "$B/resources.ap_"
fi

cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$B/resources.ap_")
android_custom_package=com.dalralin.eye
P
