#!/bin/bash
# Build step (generate-sources, run by the pom): unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes into target/aar-classes and target/classes, renames SmartRefreshLayout's support-library
# names to AndroidX (build/Jetify.java), runs aapt (R into target/generated-sources/r, resources into
# target/yiqixiaoxiao.ap_) and writes Robolectric's com/android/tools/test_config.properties.
# Usage: build/prepare.sh FRAMEWORK_RES_APK ASM_CLASSPATH
set -e
cd "$(dirname "$0")/.."
fw=$1
t=$PWD/target
rm -rf "$t/aar-x" "$t/aar-classes.new"
mkdir -p "$t/aar-classes.new" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
args=(-I "$fw" -S src/main/res)
pkgs=
for a in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$a" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$t/aar-classes.new" && jar xf "$j"); fi
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        args+=(-S "$d/res")
        pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
done
rm -rf "$t/aar-classes.new/META-INF"
java -cp "$2" build/Jetify.java "$t/aar-classes.new/com/scwang"
rm -rf "$t/aar-classes"
mv "$t/aar-classes.new" "$t/aar-classes"
cp -r "$t/aar-classes/." "$t/classes/"
args+=(--extra-packages "${pkgs#:}")
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -J "$t/generated-sources/r" \
    -F "$t/yiqixiaoxiao.ap_" "${args[@]}"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/yiqixiaoxiao.ap_
android_custom_package=com.seldelix.yiqixiaoxiao
PROPS
