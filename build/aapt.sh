#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that copy-dependencies put
# into target/aar (main) and target/aar-test (all scopes), puts their classes.jar on the class
# path, and links the app's resources with theirs into R and target/resources.ap_ with aapt.
set -euo pipefail
target=$1
framework=$2
base=$(pwd)
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/r-libs"

res_args=()
packages=()
for aar in "$target"/aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$target/aar/$name.aar" ]; then classes=$target/classes; else classes=$target/test-classes; fi
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'; fi
    if [ -f "$target/aar/$name.aar" ]; then
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${packages[*]}")
# R of the libraries (not constant, as they were built), with the resource table for Robolectric.
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" "${assets[@]}" -I "$framework" \
    -J "$target/r-libs" -F "$target/resources.ap_" --extra-packages "$extra"
# The app's own R, with constant ids as an app's R has; the same inputs give the same ids.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -I "$framework" -J "$target/generated-sources/r"
for p in "${packages[@]}"; do
    d=${p//.//}
    mkdir -p "$target/generated-sources/r/$d"
    cp "$target/r-libs/$d/R.java" "$target/generated-sources/r/$d/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.solriria.calc.casio.tavern
PROPS
