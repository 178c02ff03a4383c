#!/bin/bash
# Link the app's res + every unpacked AAR's res with aapt v1 against Android 10 framework-res.apk.
# Usage: aapt.sh <module dir> <app src/main dir> <extra-packages (colon-separated, app aliases)> <dir of unpacked AARs>
set -euo pipefail
BASE=$1; MAIN=$(cd "$2" && pwd); EXTRA=${3:-}; AARS=$4
T=$BASE/target; OUT=$T/generated-sources/aapt
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$OUT" "$T/test-classes/com/android/tools"
RES=(-S "$MAIN/res")
PKGS=$EXTRA
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "${d}res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS="${PKGS:+$PKGS:}$p"
  fi
done
ASSETS=()
[ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  -J "$OUT" -F "$T/resources.ap_" --extra-packages "$PKGS" --output-text-symbols "$T"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_resources=$MAIN/res
android_merged_assets=$MAIN/assets
android_resource_apk=$T/resources.ap_
P
echo "aapt: linked ${#RES[@]} args, R for: $PKGS"
