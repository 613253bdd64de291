#!/usr/bin/env bash
# Links the app's resources with every served AAR's res/ through Debian's aapt, writing R.java for the app,
# for cn.draberex.base_util and for each library package, the linked resource file (assets included) and the
# config file through which Robolectric finds them.
# Usage: aapt.sh <app dir> <aars dir> <target dir>
set -euo pipefail
app=$1; aars=$2; target=$3
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
args=(-S "$app/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
packages+=(cn.draberex.base_util)
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
assets=()
[ -d "$app/src/main/assets" ] && assets=(-A "$app/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" "${assets[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_custom_package=cn.seltero.mall
PROPS
