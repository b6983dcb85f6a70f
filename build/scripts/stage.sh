#!/usr/bin/env bash
# Stages the sources that the build compiles: src/main/java less the paths in
# build/excluded.txt (files that do not compile yet), and for kapt a copy less the committed
# Dagger and Room generated files (*_Factory, *_MembersInjector, *_Impl), which stay the one copy.
# The tests of sources that stay out stay out too (src/test/java less the same paths).
# Usage: stage.sh <project root> <output dir> [excluded list]
set -euo pipefail
root=$(cd "$1" && pwd); out=$2; excluded=${3:-$root/build/excluded.txt}
rm -rf "$out/src-main" "$out/src-kapt" "$out/src-test"
mkdir -p "$out"
cp -a "$root/src/main/java" "$out/src-main"
cp -a "$root/src/test/java" "$out/src-test"
sed 's/#.*//; s/[[:space:]]*$//' "$excluded" | while read -r path; do
    if [ -n "$path" ]; then rm -rf "${out:?}/src-main/$path" "${out:?}/src-test/$path"; fi
done
cp -a "$out/src-main" "$out/src-kapt"
find "$out/src-kapt" \( -name '*_*Factory.java' -o -name '*_MembersInjector.java' -o -name '*_Impl.java' \) -delete
