#!/bin/sh
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R with aapt.
set -e
out="$1"
base=$(cd "$(dirname "$0")/.." && pwd)
gen="$out/generated-sources/r"
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res_args=""
packages=""
for kind in main test; do
  [ -d "$out/aar/$kind" ] || continue
  if [ "$kind" = main ]; then classes="$out/classes"; else classes="$out/test-classes"; fi
  for aar in "$out"/aar/$kind/*.aar; do
    [ -f "$aar" ] || continue
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
    fi
    if [ -f "$dir/classes.jar" ]; then
      (cd "$classes" && jar xf "$dir/classes.jar")
    fi
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args="$res_args -S $dir/res"
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      packages="$packages${packages:+:}$pkg"
    fi
  done
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $res_args \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$out/resources.ap_" --extra-packages "$packages"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.by.yuquan.app
PROPS
