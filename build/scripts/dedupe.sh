#!/usr/bin/env bash
# Deletes the classes that kapt generated and that also stand committed in the sources,
# so that the committed copy is the one built. Usage: dedupe.sh <output dir>
set -euo pipefail
out=$1; gen=$out/generated-sources/kapt/compile
[ -d "$gen" ] || exit 0
cd "$gen"
find . -name '*.java' | while read -r f; do
    if [ -f "$out/src-main/$f" ]; then rm -f "$f"; fi
done
exit 0
