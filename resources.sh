#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven resolves the support library's and androidx.test's AARs
# but leaves them off the classpath, so their classes are unpacked into the classes folders here.
# Debian's aapt then makes R, for the app and for each AAR's package, and the resource apk that
# Robolectric reads (through test_config.properties) from the app's and the AARs' resources.
set -e
cd target
res=
packages=
for aar in aar/*.aar; do
    unzip -qo "$aar" -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d classes
    res="$res -S ${aar%.aar}/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar%.aar}/AndroidManifest.xml")"
done
for aar in test-aar/*.aar; do
    unzip -qo "$aar" classes.jar -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d test-classes
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
