#!/usr/bin/env bash
# Unpacks each AAR that the libs module copied: its classes.jar into the module's classes (so the
# module's jar carries them), its res/ and manifest into target/aars/NAME for the aapt step.
set -euo pipefail
target="$1"
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    rm "$dir/classes.jar"
  fi
done
