#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt, as Maven's generate-sources step:
# unpacks the AARs that Maven copied to target/aar-deps (their classes into target/classes),
# makes R for the app and for every AAR package, the resource package target/resources.ap_,
# and the test_config.properties that Robolectric reads to find them.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
T=$root/target
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_dirs=()
packages=()
for aar in "$T"/aar-deps/*.aar; do
    dir=$T/aars/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' > /dev/null
    fi
    if [ -d "$dir/res" ]; then
        # Debian's aapt does not take the short <id name="x"/> form.
        find "$dir/res" -path '*/values*/*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_dirs+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solnedex.footballtvvideobapp
PROPS
