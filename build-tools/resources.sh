#!/usr/bin/env bash
# Unpacks the AARs onto the class paths, then links the app's resources with Debian's aapt2 into
# the R classes and the resources APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=$PWD/target
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r" "$OUT/flat"

resources=()
packages=()
unpack() {
    for aar in "$OUT/aars/$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ "$1" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            "$AAPT2" compile --dir "$dir/res" -o "$OUT/flat/$(basename "$dir").flata"
            resources+=(-R "$OUT/flat/$(basename "$dir").flata")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack main "$OUT/classes"
unpack test "$OUT/test-classes"

"$AAPT2" compile --dir src/main/res -o "$OUT/flat/app.flata"
"$AAPT2" link -o "$OUT/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${resources[@]}" -R "$OUT/flat/app.flata" -A src/main/assets -0 mp3 \
    --java "$OUT/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The javadoc of every field makes R four times larger.
find "$OUT/generated-sources/r" -name R.java -exec sed -i '/^ *\/\*\*/,/\*\//d' {} +

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.gl.sfxing
PROPERTIES
