#!/bin/bash
# Run by Maven in generate-sources (see pom.xml).
# Puts every AAR's classes on the class path (main AARs in target/classes, test-only ones in target/test-classes),
# makes R for the app and each library package plus the resource table with one aapt call, and writes
# Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# FirebaseUI's POM imports a BOM that is not served, so its AAR is fetched alone (no descriptor) and unpacked like the others
firebase_ui=${1:-$HOME/.m2/repository}/com/firebaseui/firebase-ui-storage/8.0.2/firebase-ui-storage-8.0.2.aar
[ -f "$firebase_ui" ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.10:copy \
  -Dartifact=com.firebaseui:firebase-ui-storage:8.0.2:aar -DoutputDirectory="$work" -Dmaven.repo.local="${1:-$HOME/.m2/repository}"

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

unpack() { # aar dest-classes
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$dest/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; rm -f "$dest/META-INF/MANIFEST.MF"; fi
    done
    touch "$dest/.aar-$name"
  fi
  echo "$dir"
}

res_dirs=() packages=()
while read -r aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fixed=$work/res/$(basename "$dir")
    if [ ! -f "$fixed.done" ]; then
      rm -rf "$fixed" && mkdir -p "$fixed" && cp -r "$dir/res/." "$fixed/"
      # three rewrites that make library resources readable for aapt v1
      find "$fixed" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
      find "$fixed" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      touch "$fixed.done"
    fi
    res_dirs+=(-S "$fixed")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(split "$target/aar-main.txt"; echo "$firebase_ui")

# test-only AARs (Robolectric's androidx.test monitor ...)
main_list=$(split "$target/aar-main.txt")
while read -r aar; do
  grep -qxF "$aar" <<< "$main_list" || unpack "$aar" "$target/test-classes" > /dev/null
done < <(split "$target/aar-test.txt")

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_" \
  || [ -n "${ANDROID_PREPARE_LENIENT:-}" ]

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.telbevel.cricketmatchline
PROPS
