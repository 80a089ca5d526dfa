#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to $1/aars by Maven), puts their classes into $1/classes,
# and builds the resource table with Debian's aapt: R classes for the app, vellara and each library,
# and $1/resources.ap_ with Robolectric's test_config.properties pointing at it.
set -euo pipefail
TARGET=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"
resdirs=()
packages=vellara
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$TARGET/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res/values" ]; then
      # aapt v1 does not know the <id name="x"/> tag of newer AARs
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir"/res/values*/*.xml
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
rm -rf "$TARGET/generated-sources/r"
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${resdirs[@]}" \
  $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" ) \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$TARGET/resources.ap_"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(readlink -f "$TARGET/resources.ap_")
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.belralia.nepalidatetime
PROPS
