#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the sources to compile (src/main/java and
# stubs/, less the README's exclusion list), unpacks the AARs' classes, and runs Debian's aapt2 to
# make R and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf $T/compiled-src && mkdir -p $T/compiled-src
sed -n '/<!-- excluded:start -->/,/<!-- excluded:end -->/p' README.md | grep -o '^- `[^`]*`' | sed 's/^- `//; s/`$//' > $T/excluded.txt || true
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
    grep -qxF "$root/$f" $T/excluded.txt && continue
    mkdir -p "$T/compiled-src/$(dirname "$f")"
    cp "$root/$f" "$T/compiled-src/$f"
  done
done

# 2. AARs: classes.jar (and libs/*.jar) into target/classes, res compiled once
mkdir -p $T/aar $T/classes $T/aapt
pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x "META-INF/*" 2>/dev/null || true; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o "$T/aapt/$n.zip"; fi
    touch "$d/.done"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done

# 3. app resources and link
rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
libs=()
for z in $T/aapt/*.zip; do [ "$(basename "$z")" = app.zip ] || libs+=(-R "$z"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.zalrevia.hooley | paste -sd: -)
# the present binding classes name one view id by its number: it keeps that value
echo "com.zalrevia.hooley:id/rlToolbar = 0x7f0a05b3" > $T/aapt/stable-ids.txt
aapt2 link -I $FRAMEWORK --auto-add-overlay --manifest src/main/AndroidManifest.xml \
  --min-sdk-version 21 --stable-ids $T/aapt/stable-ids.txt -A src/main/assets \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_ \
  "${libs[@]}" -R $T/aapt/app.zip

# 4. where Robolectric finds them
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalrevia.hooley
PROPS
