#!/usr/bin/env bash
# Compiles the app's resources and those of the served AARs with Debian's aapt2, links them
# against Debian's framework-res.apk, and writes R.java for the app's packages and the AARs'
# packages, the linked resource package and Robolectric's test_config.properties.
# Usage: aapt.sh <project root> <output dir>
set -euo pipefail
root=$(cd "$1" && pwd); out=$2
mkdir -p "$out/aapt" "$out/generated-sources/r" "$out/test-config/com/android/tools"
aars=${AAR_RES:-$root/build/android-deps/target/aar-res}
links=() pkgs=(com.zenvevel.common com.zenvevel.news)
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -d "$dir/res" ]; then
        [ -f "$out/aapt/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$out/aapt/$name.zip"
        links+=(-R "$out/aapt/$name.zip")
        [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
done
# The resources of the stand-ins in stubs/ (for library packages whose R the code names).
rm -f "$out/aapt/stubs.zip"
if [ -d "$root/stubs/src/main/res" ]; then
    aapt2 compile --dir "$root/stubs/src/main/res" -o "$out/aapt/stubs.zip"
    links+=(-R "$out/aapt/stubs.zip")
    pkgs+=(com.chad.library)
fi
rm -f "$out/aapt/app.zip"
if [ -d "$root/src/main/res" ]; then
    aapt2 compile --dir "$root/src/main/res" -o "$out/aapt/app.zip"
    links+=(-R "$out/aapt/app.zip")
fi
rm -rf "$out/generated-sources/r"/*
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$root/src/main/AndroidManifest.xml" -o "$out/resources.ap_" -A "$root/src/main/assets" \
    --java "$out/generated-sources/r" --auto-add-overlay --no-version-vectors \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${links[@]}"
mkdir -p "$out/assets"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.zenvevel.cinctplus
PROPS
