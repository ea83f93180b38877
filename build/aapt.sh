#!/usr/bin/env bash
# Resource step: filters the libraries' res/ into a form Debian's aapt reads, then makes R for the app
# and for every library package with resources, and the resource apk that Robolectric loads.
set -euo pipefail
root="$1"; target="$2"
aars="$root/libs/target/aars"
framework=/usr/share/android-framework-res/framework-res.apk
libres="$target/lib-res"
rm -rf "$libres" "$target/generated-sources/r"
mkdir -p "$libres" "$target/generated-sources/r" "$target/test-config/com/android/tools"
args=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$libres/$name"
  args+=(-S "$libres/$name")
done
python3 "$root/build/filter-res.py" "$libres"
extra=$(IFS=:; echo "${packages[*]}:co.belrabex.hyperkyc:com.ixrevan.sns")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=app.veldevio.exchange
PROPS
# The styleable lost android:lStar in filter-res.py: its field reads the library's own lStar.
find "$target/generated-sources/r" -name R.java -exec sed -i \
  's/public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar = \1;/' {} +
