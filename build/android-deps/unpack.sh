#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies placed in target/aars: its classes (classes.jar and
# libs/*.jar) into target/classes, so that this module's jar carries them onto the class path,
# and its res/ and manifest into target/aar-res/<name>/ for the app's resource linking.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-res && mkdir -p classes aar-res
for aar in aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar-res/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d classes
        # Kotlin finds top-level functions (core-ktx's isGone, children...) through these.
        [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || true; }
    done
    rm -rf "$dir"/classes.jar "$dir"/libs
    # Debian's framework-res.apk is API 29: resources for newer platforms can't link against it.
    [ -d "$dir/res" ] && find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || rm -rf "$dir/res"
done
